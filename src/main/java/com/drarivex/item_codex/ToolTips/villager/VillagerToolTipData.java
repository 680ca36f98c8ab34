/*
 * Tooltip payload that carries one codex entry to the villager-preview renderer.
 */
package com.drarivex.item_codex.ToolTips.villager;

import com.drarivex.item_codex.informationLoader.ItemCodexInformation;

import net.minecraft.world.inventory.tooltip.TooltipComponent;

public record VillagerToolTipData(ItemCodexInformation info) implements TooltipComponent {}
