/*
 * Draws a banner preview inside a tooltip. It picks one of the codex items by game time, reads the
 * banner patterns that item provides, and paints the first pattern in red over a white standing
 * banner flag. Each call to extractImage picks the item again, so the preview moves through the
 * list as game time advances. The fixed size methods reserve a 100 by 30 area for it.
 */
package com.drarivex.item_codex.ToolTips.banner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.object.banner.BannerFlagModel;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public class ClientBannerToolTipData implements ClientTooltipComponent {
    /**
     * Set once by the constructor and read on every draw; the info inside it may be null.
     */
    public BannerToolTipData data;


    public ClientBannerToolTipData(BannerToolTipData data) {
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
        if (data.info() == null||
                data.info().items().size() == 0) {
            return;
        }
        // Display Cycle Speed in Ticks
        int size = data.info().items().size();
        // Each item stays on screen for 20 game ticks before the next one is chosen.
        long displayTicks = 20L;

        // With no level loaded the tick is 0, so the first item is shown.
        long currentTick =  Minecraft.getInstance().level != null ?
                Minecraft.getInstance().level.getGameTime(): 0;
        // Example: tick 45 with 3 items gives 45 / 20 = 2, then 2 % 3 = 2, so the third item is
        // shown; the modulo keeps the index below size, so the int cast cannot overflow.
        int index = (int) ((currentTick / displayTicks) % size);

        Holder<Item> current = data.info().items().get(index);
        ItemStack cycle = new ItemStack(current);
        HolderSet<BannerPattern> patterns = cycle.get(DataComponents.PROVIDES_BANNER_PATTERNS);
        ItemStack stack = new ItemStack(Items.BANNER.white());
        // Items that provide no banner patterns, or an empty pattern set, draw nothing.
        if (patterns == null || patterns.stream().findFirst().isEmpty())
            return;

        BannerPatternLayers layers = BannerPatternLayers.EMPTY;
        BannerPatternLayers.Builder builder = new BannerPatternLayers.Builder();
        layers.layers().forEach(builder::add);
        // Only the first provided pattern is drawn, dyed red.
        builder.add(patterns.get(0), DyeColor.RED);
        stack.set(DataComponents.BANNER_PATTERNS, builder.build());
        BannerPatternLayers finalList = stack.get(DataComponents.BANNER_PATTERNS);
        // The flag is drawn in a 50 by 50 box starting 42 pixels right of and 6 pixels above the
        // origin passed in.
        graphics.bannerPattern(new BannerFlagModel(Minecraft.getInstance().getEntityModels().bakeLayer(ModelLayers.STANDING_BANNER_FLAG)), DyeColor.WHITE, finalList, x + 42, y - 6, x + 42 + 50, y - 6 + 50);

    }
}
