/*
 * Shows a decorated pot built from the current codex item. The item is picked by game time, and
 * when it is tagged as a pot sherd, the pot gets that sherd on all four faces and is drawn as an
 * item icon. Items without the tag draw nothing.
 */
package com.drarivex.item_codex.ToolTips.sherd;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.PotDecorations;

public class ClientSherdToolTipData implements ClientTooltipComponent {
    public SherdToolTipData data;


    public ClientSherdToolTipData(SherdToolTipData data) {
        this.data = data;
    }

    @Override
    public int getHeight(Font font) {
        return 30;
    }

    @Override
    public int getWidth(Font font) {
        return 100;
    }

    @Override
    public void extractImage(Font font, int x, int y, int w, int h, GuiGraphicsExtractor graphics) {
        ClientTooltipComponent.super.extractImage(font, x, y, w, h, graphics);
        // Nothing to show without items
        if (data.info() == null ||
                data.info().items().size() == 0) {
            return;
        }
        // Display Cycle Speed in Ticks
        int size = data.info().items().size();
        // Each item is shown for 20 game ticks, or the first one while no level is loaded.
        long displayTicks = 20L;

        long currentTick =  Minecraft.getInstance().level != null ?
                Minecraft.getInstance().level.getGameTime(): 0;
        // The modulo keeps the index inside the item list, for example tick 70 with 2 items gives
        // 70 / 20 = 3, then 3 % 2 = 1.
        int index = (int) ((currentTick / displayTicks) % size);

        Holder<Item> current = data.info().items().get(index);
        // A template is built because the PotDecorations constructor takes each sherd in that
        // form.
        ItemStackTemplate cycle = new ItemStackTemplate(current);

        ItemStack stack = new ItemStack(Items.DECORATED_POT);
        if (cycle.is(ItemTags.DECORATED_POT_SHERDS)) {
            stack.set(DataComponents.POT_DECORATIONS,new PotDecorations(Optional.of(cycle), Optional.of(cycle),Optional.of(cycle),Optional.of(cycle)));
            // Pushing and popping the pose keeps any change made here out of later drawing.
            graphics.pose().pushMatrix();
            // The pot is drawn 50 pixels left of and 20 pixels above the origin passed in.
            graphics.item(stack, x - 50, y - 20);
            graphics.pose().scale(2.0F);
            graphics.pose().popMatrix();

        }
    }
}
