package com.drarivex.item_codex.ToolTips.sherd;

import com.drarivex.item_codex.informationLoader.ItemCodexInformation;

import net.minecraft.world.inventory.tooltip.TooltipComponent;

/**
 * Tooltip payload carrying an item's codex information to the client-side pot sherd preview.
 */
public record SherdToolTipData(ItemCodexInformation info) implements TooltipComponent {
}
