// Stand-in for the game's kinetic weapon component.
package net.minecraft.world.item.component;

public record KineticWeapon() {
}
