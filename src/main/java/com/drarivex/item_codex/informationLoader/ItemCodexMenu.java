package com.drarivex.item_codex.informationLoader;

import com.drarivex.item_codex.ItemCodex;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * A menu with no slots. It carries the name the codex search box starts with.
 */
public class ItemCodexMenu extends AbstractContainerMenu {
    private final String name;

    // Client side: reads back the name the server wrote with writeUtf.
    public ItemCodexMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf buf) {
        this(containerId, inventory, buf.readUtf());
    }

    public ItemCodexMenu(int containerId, Inventory inventory, String name) {
        super(ItemCodex.INFORMATION_MENU.get(), containerId);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // No slots, so a shift-click has nothing to move.
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    // Tied to no block or entity the player could walk away from.
    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
