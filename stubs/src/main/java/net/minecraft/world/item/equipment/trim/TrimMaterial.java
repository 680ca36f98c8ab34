// Stand-in for the game's trim material.
package net.minecraft.world.item.equipment.trim;

import net.minecraft.resources.Identifier;

public record TrimMaterial(Identifier id) {
}
