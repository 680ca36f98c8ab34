// Stand-in for the game's decorated pot sides.
package net.minecraft.world.level.block.entity;

import java.util.Optional;

import net.minecraft.world.item.ItemStackTemplate;

public record PotDecorations(Optional<ItemStackTemplate> back, Optional<ItemStackTemplate> left, Optional<ItemStackTemplate> right, Optional<ItemStackTemplate> front) {
}
