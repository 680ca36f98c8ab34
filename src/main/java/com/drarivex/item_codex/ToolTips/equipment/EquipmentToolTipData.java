package com.drarivex.item_codex.ToolTips.equipment;

import com.drarivex.item_codex.informationLoader.ItemCodexInformation;

import net.minecraft.world.inventory.tooltip.TooltipComponent;

/**
 * Tooltip payload carrying an item's codex information to the client-side equipment preview.
 */
public record EquipmentToolTipData(ItemCodexInformation info) implements TooltipComponent {
}
