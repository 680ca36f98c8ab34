/*
 * Tooltip payload that carries one codex entry to the trim-preview renderer.
 */
package com.drarivex.item_codex.ToolTips.trim;

import com.drarivex.item_codex.informationLoader.ItemCodexInformation;

import net.minecraft.world.inventory.tooltip.TooltipComponent;

public record TrimToolTipData(ItemCodexInformation info) implements TooltipComponent {}
