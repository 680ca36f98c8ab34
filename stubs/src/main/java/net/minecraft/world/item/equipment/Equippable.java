// Stand-in for the game's equippable component.
package net.minecraft.world.item.equipment;

import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * Keeps only slot and allowed entities.
 */
public record Equippable(EquipmentSlot slot, Optional<HolderSet<EntityType<?>>> allowedEntities) {
}
