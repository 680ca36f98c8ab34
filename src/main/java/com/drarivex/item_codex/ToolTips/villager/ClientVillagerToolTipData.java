/*
 * Draws a villager with the profession named by the wrapped codex entry as a 100-by-30 tooltip
 * section, building a new villager on each render call.
 */
package com.drarivex.item_codex.ToolTips.villager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.npc.villager.Villager;

public class ClientVillagerToolTipData implements ClientTooltipComponent {
    public VillagerToolTipData data;

    public ClientVillagerToolTipData(VillagerToolTipData data) {
        this.data = data;
    }

    @Override
    public int getHeight(Font font) {
        // Fixed reserved size, matching the trim preview; the model is drawn in a 50-pixel box
        // offset from the section position.
        return 30;
    }

    @Override
    public int getWidth(Font font) {
        return 100;
    }

    @SuppressWarnings("removal")
    @Override
    public void extractImage(Font font, int mouseX, int mouseY, int width, int height, GuiGraphicsExtractor graphics) {
        ClientTooltipComponent.super.extractImage(font, mouseX, mouseY, width, height, graphics);

        // The screen only builds this tooltip for entries that name a profession. If it is empty,
        // nothing is drawn.
        if (data.info().profession().isPresent()) {
            Villager villager = EntityTypes.VILLAGER.create(Minecraft.getInstance().level, EntitySpawnReason.LOAD);
            // withProfession returns new villager data with the profession key resolved against
            // the level's registries, and it must be set back on the villager to take effect.
            villager.setVillagerData(villager.getVillagerData().withProfession(Minecraft.getInstance().level.registryAccess(), data.info().profession().get()));


            villager.setId(999999);

            // Uses the same box and scale as the trim preview, but a different fixed horizontal
            // angle value, 1.2 instead of 1.9.
            InventoryScreen.renderEntityInInventoryFollowsAngle(graphics, mouseX + 42, mouseY -2, mouseX + 42 + 50, mouseY - 2 + 50, 20, 0, 1.2F, 0.02F, villager);
        }
    }
}
