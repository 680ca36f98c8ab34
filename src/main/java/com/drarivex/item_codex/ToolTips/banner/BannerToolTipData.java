/*
 * Tooltip payload carrying an item's codex information to the client-side banner pattern preview.
 */
package com.drarivex.item_codex.ToolTips.banner;

import com.drarivex.item_codex.informationLoader.ItemCodexInformation;

import net.minecraft.world.inventory.tooltip.TooltipComponent;

public record BannerToolTipData(ItemCodexInformation info) implements TooltipComponent {
}
