// Stand-in for the player's inventory screen, and the game's entity preview drawing.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    public InventoryScreen(Player player) {
        super(menu(player.getInventory()), player.getInventory(), Component.translatable("container.inventory"), 176, 166);
    }

    private static AbstractContainerMenu menu(Inventory inventory) {
        return new AbstractContainerMenu(null, 0) {
            {
                // Makes only 36 slots, with index 0 on the top row, while the game's menu puts the
                // hotbar below and adds crafting, armor and offhand slots.
                for (int i = 0; i < 36; i++) addSlot(new Slot(inventory, i, 8 + i % 9 * 18, 84 + i / 9 * 18));
            }

            @Override
            public ItemStack quickMoveStack(Player player, int index) {
                return ItemStack.EMPTY;
            }

            @Override
            public boolean stillValid(Player player) {
                return true;
            }
        };
    }

    public static void renderEntityInInventoryFollowsAngle(GuiGraphicsExtractor graphics, int x0, int y0, int x1, int y1, int scale,
                                                          float yOffset, float angleX, float angleY, LivingEntity entity) {
        graphics.entity(entity.getType() + entity.describe(), x0, y0, x1, y1, scale);
    }
}
