/*
 * Shows an item being worn or held. It cycles through the codex items by game time, and for an
 * item that is equippable, a tool or a kinetic weapon, it creates a fresh entity, puts the item
 * into the matching slot and draws the entity with the inventory-screen renderer. The entity type
 * is the first one the equippable component allows, or an armor stand otherwise.
 */
package com.drarivex.item_codex.ToolTips.equipment;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.KineticWeapon;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.equipment.Equippable;

public class ClientEquipmentToolTipData implements ClientTooltipComponent {


    public EquipmentToolTipData data;

    public ClientEquipmentToolTipData(EquipmentToolTipData data) {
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
        // Each item is shown for 20 game ticks; with no level loaded the tick is 0 and the first
        // item stays.
        long displayTicks = 20L;

        long currentTick =  Minecraft.getInstance().level != null ?
                Minecraft.getInstance().level.getGameTime(): 0;
        // Example: tick 130 with 4 items gives 130 / 20 = 6, then 6 % 4 = 2, so the third item is
        // shown.
        int index = (int) ((currentTick / displayTicks) % size);

        Holder<Item> current = data.info().items().get(index);
        ItemStack cycle = new ItemStack(current);
        Equippable equip = cycle.get(DataComponents.EQUIPPABLE);
        Tool tool = cycle.get(DataComponents.TOOL);
        KineticWeapon weapon = cycle.get(DataComponents.KINETIC_WEAPON);

        // Items with none of the three components are skipped.
        if (equip == null && tool == null && weapon == null)
            return;

        // Create Entity to render in the tooltip
        EntityType<?> entityType = equip == null ? EntityTypes.ARMOR_STAND :
                equip.allowedEntities().isEmpty() ? EntityTypes.ARMOR_STAND :
                        equip.allowedEntities().get().get(0).value();
        Entity entity = entityType.create(Minecraft.getInstance().level, EntitySpawnReason.LOAD);
        if (entity instanceof LivingEntity living) {
            if (living instanceof ArmorStand stand) {
                // If Entity is a Armor stand make the arms visible
                stand.setShowArms(true);
            }
            // Tools and kinetic weapons go in the main hand; an equippable then goes into its own
            // slot, which replaces the main-hand item when both apply and that slot is the main
            // hand.
            if (tool != null)
                living.setItemSlot(EquipmentSlot.MAINHAND, cycle);
            if (weapon != null)
                living.setItemSlot(EquipmentSlot.MAINHAND, cycle);
            if (equip != null)
                living.setItemSlot(equip.slot(), cycle);
            living.setId(999999);
            // Draws in a 50 by 50 box 42 pixels right of and 2 pixels above the origin, at scale
            // 20.
            InventoryScreen.renderEntityInInventoryFollowsAngle(graphics, x + 42, y - 2, x + 42 + 50, y - 2 + 50, 20, 0.0F, 1.9F, 0.02F, living);

        }
    }
}
