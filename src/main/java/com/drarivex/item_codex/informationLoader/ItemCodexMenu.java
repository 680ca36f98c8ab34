package com.drarivex.item_codex.informationLoader;

import com.drarivex.item_codex.ItemCodex;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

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
}
