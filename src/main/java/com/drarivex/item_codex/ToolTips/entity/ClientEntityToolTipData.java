/*
 * Renders a living entity of the given type in a tooltip, and next to it a baby version when the
 * type is an animal and the codex allows it. A fresh entity is created from the current level on
 * every draw. It is scaled so that the larger side of its bounding box fits the preview, then
 * drawn with the inventory-screen entity renderer.
 */
package com.drarivex.item_codex.ToolTips.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;

import org.joml.Quaternionf;
import org.joml.Quaternionfc;
import org.joml.Vector3f;
import org.joml.Vector3fc;

public class ClientEntityToolTipData implements ClientTooltipComponent {


    public EntityToolTipData data;
    public EntityType<?> entityType;
    private static final Vector3fc ARMOR_STAND_TRANSLATION = new Vector3f(0.0F, 1.0F, 0.0F);
    private static final Quaternionfc ARMOR_STAND_ANGLE = new Quaternionf().rotationXYZ(0.43633232F, 0.0F, (float) Math.PI);

    public ClientEntityToolTipData(EntityToolTipData data) {
        this.data = data;
        this.entityType = data.type();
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

        assert Minecraft.getInstance().level != null;
        Entity entity = entityType.create(Minecraft.getInstance().level, EntitySpawnReason.COMMAND);
        // Entity types that do not create a living entity produce no image.
        if (entity instanceof LivingEntity living) {

            // An absent canRenderBaby setting counts as true.
            boolean rendersBaby = data.info().canRenderBaby().isPresent()? data.info().canRenderBaby().get() : true;

            float maxSize = Math.max(living.getBbWidth(), living.getBbHeight());
            // Keeps the divisions below away from a zero or negative bounding box.
            if(maxSize <= 0.0F) maxSize = 1.0F;
            // Example: width 0.9 and height 1.4 give maxSize 1.4 and an adult size of (int)(25 /
            // 1.4) = 17; an entity that is already a baby uses 15 instead of 25.
            int size = living.isBaby() ? (int) (15.0F / maxSize) : (int) (25.0F / maxSize);
            // Render Adult
            living.setId(999999);
            InventoryScreen.renderEntityInInventoryFollowsAngle(graphics, x + 42, y - 2, x + 42 + 50, y - 2 + 50, size, 0.0F, 1.2F, 0.02F, living);
            // Render Baby
            if (rendersBaby && living instanceof Animal animal) {
                // The same entity is turned into a baby and drawn again 30 pixels to the right,
                // using the scale computed for the adult.
                animal.setBaby(true);
                InventoryScreen.renderEntityInInventoryFollowsAngle(graphics, x + 42 + 30, y - 2, x + 42 + 50 + 30, y - 2 + 50, size, 0.0F, 1.2F, 0.02F, animal);
            }
        }
    }
}
