/*
 * Lays out a codex entry's item stacks in a grid of 18-pixel slots, five per row, with at most
 * fifteen slots. When there are more than fifteen items, the grid rotates through the list one row
 * per second. In that case the last slot shows a "+N" count instead of an item.
 */
package com.drarivex.item_codex.informationLoader;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.item.ItemStack;

public class ClientItemCodexTooltip implements ClientTooltipComponent {

    private final ItemCodexTooltip tooltipData;
    private final int slotSize;
    private final int columns;
    private final int maxDisplaySlots;
    private final long cycleTime = 1000L;

    public ClientItemCodexTooltip(ItemCodexTooltip tooltipData) {
        this.slotSize = 18;
        this.maxDisplaySlots = 15;
        this.tooltipData = tooltipData;
        // Below five items the column count equals the item count, so a three-item entry is 54
        // pixels wide. With no items it is 0, and getHeight's 0.0/0 gives NaN, which casts to a
        // height of 0.
        this.columns = Math.min(tooltipData.items().size(), 5);
    }

    @Override
    public int getHeight(Font font) {
        int totalItems = tooltipData.items().size();
        int displaySlots = Math.min(totalItems, maxDisplaySlots);
        int rows = (int) Math.ceil((double) displaySlots / columns);
        return rows * slotSize;
    }

    @Override
    public int getWidth(Font font) {
        return columns * slotSize;
    }

    @Override
    public void extractImage(Font font, int mouseX, int mouseY, int width, int height, GuiGraphicsExtractor graphics) {

        List<ItemStack> items = tooltipData.items();
        int totalItems = items.size();

        // Returning here also keeps the modulus by totalGroups below from dividing by zero.
        if (totalItems == 0) {
            return;
        }

        int displaySlots = Math.min(totalItems, maxDisplaySlots);

        int totalGroups = (int) Math.ceil((double) totalItems / columns);
        // Example with 23 items: totalGroups is ceil(23/5) = 5, so tickOffset steps 0..4 once per
        // second and itemOffset is 0, 5, 10, 15 or 20. Slot i then shows item (i + itemOffset) %
        // 23, wrapping back to the start.
        long tickOffset = System.currentTimeMillis() / cycleTime % totalGroups;
        int itemOffset = 0;
        if (totalItems > maxDisplaySlots) {
            itemOffset = (int) (tickOffset * columns);
        }

        for (int i = 0; i < displaySlots; i++) {
            // Skip drawing the last slot if there are more items than display slots
            if (totalItems > maxDisplaySlots && i == maxDisplaySlots - 1) {
                continue;
            }

            int row = i / columns;
            int col = i % columns;

            int slotX = mouseX + (col * slotSize);
            int slotY = mouseY + (row * slotSize);

            int cycleIndex = (i + itemOffset) % totalItems;
            ItemStack stack = items.get(cycleIndex);

            graphics.item(stack, slotX, slotY);
        }

        // draw count only if there are more items than display slots.
        if (totalItems > maxDisplaySlots) {
            int lastIndex = maxDisplaySlots - 1;
            int lastRow = lastIndex / columns;
            int lastCol = lastIndex % columns;

            int slotX = mouseX + (lastCol * slotSize);
            int slotY = mouseY + (lastRow * slotSize);
            // The count is the hidden items plus the skipped slot: 23 items show 14, so the label
            // reads +9.
            extractCount(slotX, slotY, totalItems - maxDisplaySlots + 1, font, graphics);
        }
    }

    private static void extractCount(int drawX, int drawY, int hiddenItemCount, Font font, GuiGraphicsExtractor graphics) {
        // The text is centered over the 16-pixel item area at x + 8; colour -1 is opaque white in
        // ARGB.
        graphics.centeredText(font, "+"+hiddenItemCount, drawX + 8, drawY + 2, -1);
    }
}
