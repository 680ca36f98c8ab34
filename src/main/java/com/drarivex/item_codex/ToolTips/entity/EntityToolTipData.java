package com.drarivex.item_codex.ToolTips.entity;

import com.drarivex.item_codex.informationLoader.ItemCodexInformation;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

/**
 * Tooltip payload pairing the entity type to preview with the item's codex information.
 */
public record EntityToolTipData(EntityType<?> type, ItemCodexInformation info) implements TooltipComponent {
}
