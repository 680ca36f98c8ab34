// Stand-in for the game's tool component.
package net.minecraft.world.item.component;

public record Tool() {
}
