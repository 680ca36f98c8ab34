/*
 * Record carrying a list of item stacks as tooltip data for an item.
 */
package com.drarivex.item_codex.informationLoader;

import java.util.List;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public record ItemCodexTooltip(List<ItemStack> items) implements TooltipComponent {
}
