/*
 * Draws a small preview of an armor stand as a 100-by-30 tooltip section. The stand wears a full
 * iron set, and each piece is trimmed with redstone in the pattern named by the wrapped codex
 * entry. Every render call rebuilds the stand and its four stacks. It reads the pattern and
 * material from the current level's registries.
 */
package com.drarivex.item_codex.ToolTips.trim;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.trim.ArmorTrim;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.item.equipment.trim.TrimMaterials;
import net.minecraft.world.item.equipment.trim.TrimPattern;

public class ClientTrimToolTipData implements ClientTooltipComponent {
    /**
     * The wrapped tooltip data; only info().trimPattern() is read from it.
     */
    public TrimToolTipData data;

    public ClientTrimToolTipData(TrimToolTipData data) {
        this.data = data;
    }

    @Override
    public int getHeight(Font font) {
        // Fixed size reserved in the tooltip layout, independent of the font; the model itself is
        // drawn in a 50-pixel box offset from the position passed to extractImage.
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
        // Without a loaded level there are no registries to resolve the pattern and material from
        // and no world to create the stand in, so nothing is drawn.
        if (Minecraft.getInstance().level == null) return;

        HolderLookup.RegistryLookup<TrimPattern> trimPatterns = Minecraft.getInstance().level.registryAccess().lookupOrThrow(Registries.TRIM_PATTERN);
        HolderLookup.RegistryLookup<TrimMaterial> trimMaterials = Minecraft.getInstance().level.registryAccess().lookupOrThrow(Registries.TRIM_MATERIAL);

        // A new stand is made on every call and never stored, so nothing carries over between
        // draws.
        ArmorStand armorStand = EntityTypes.ARMOR_STAND.create(Minecraft.getInstance().level, EntitySpawnReason.LOAD);
        ItemStack helmet = new ItemStack(Items.IRON_HELMET);
        ItemStack chestplate = new ItemStack(Items.IRON_CHESTPLATE);
        ItemStack leggings = new ItemStack(Items.IRON_LEGGINGS);
        ItemStack boots = new ItemStack(Items.IRON_BOOTS);
        // get() throws on an empty pattern, and getOrThrow throws if the key is missing from the
        // level's registry. The screen only builds this tooltip for entries that name a pattern.
        helmet.set(DataComponents.TRIM, new ArmorTrim(trimMaterials.getOrThrow(TrimMaterials.REDSTONE), trimPatterns.getOrThrow(data.info().trimPattern().get())));
        chestplate.set(DataComponents.TRIM, new ArmorTrim(trimMaterials.getOrThrow(TrimMaterials.REDSTONE), trimPatterns.getOrThrow(data.info().trimPattern().get())));
        leggings.set(DataComponents.TRIM, new ArmorTrim(trimMaterials.getOrThrow(TrimMaterials.REDSTONE), trimPatterns.getOrThrow(data.info().trimPattern().get())));
        boots.set(DataComponents.TRIM, new ArmorTrim(trimMaterials.getOrThrow(TrimMaterials.REDSTONE), trimPatterns.getOrThrow(data.info().trimPattern().get())));
        // All four slots are filled so the trim pattern shows across the whole armor set.
        armorStand.setItemSlot(EquipmentSlot.HEAD, helmet);
        armorStand.setItemSlot(EquipmentSlot.CHEST, chestplate);
        armorStand.setItemSlot(EquipmentSlot.LEGS, leggings);
        armorStand.setItemSlot(EquipmentSlot.FEET, boots);
        armorStand.setId(999999);

        // The stand is drawn in a 50-by-50 box whose top-left is offset (42, -2) from the given
        // position, at scale 20. The two trailing floats are fixed view angles, so the pose stays
        // the same instead of following the cursor.
        InventoryScreen.renderEntityInInventoryFollowsAngle(graphics, mouseX + 42, mouseY -2, mouseX + 42 + 50, mouseY - 2 + 50, 20, 0, 1.9F, 0.02F, armorStand);
    }
}
