// Stand-in for the player, one object for the server and the client side of the integrated game.
package net.minecraft.world.entity.player;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player {
    private final Inventory inventory = new Inventory();
    public AbstractContainerMenu containerMenu;
    private int containerCounter;

    public Inventory getInventory() {
        return inventory;
    }

    public void openMenu(SimpleMenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
        // Ids count up with no wrap, unlike the game's 1 to 100 cycle.
        int id = ++containerCounter;
        containerMenu = provider.createMenu(id, inventory, this);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        extraData.accept(buf);
        AbstractContainerMenu clientMenu = containerMenu.getType().create(id, inventory, buf);
        Minecraft.getInstance().setScreen(MenuScreens.create(clientMenu, inventory, provider.title()));
    }

    public void closeContainer() {
        // Null here; the game falls back to the player's inventory menu.
        containerMenu = null;
        Minecraft.getInstance().setScreen(null);
    }
}
