package com.drarivex.item_codex;

import com.drarivex.item_codex.informationLoader.ClientItemCodexTooltip;
import com.drarivex.item_codex.informationLoader.ItemCodexScreen;
import com.drarivex.item_codex.informationLoader.ItemCodexScreenPayload;
import com.drarivex.item_codex.informationLoader.ItemCodexTooltip;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.lwjgl.glfw.GLFW;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = ItemCodex.MODID, dist = Dist.CLIENT)
public class ItemCodexClient {
    /**
     * This is the translation key for the binding's name in the controls list.
     */
    public static final String KEY_ITEM_CODEX = "key.item_codex.open_codex";

    public ItemCodexClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }

    /**
     * The default key is K. It stays rebindable only because registerKeys registers it.
     */
    public static final KeyMapping OPEN_ITEM_CODEX = new KeyMapping(
            KEY_ITEM_CODEX,
            GLFW.GLFW_KEY_K,
            KeyMapping.Category.GAMEPLAY
    );

    // Register the screen to the menu type
    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // The server opens the menu, and this mapping picks the screen the client shows for it.
        event.register(ItemCodex.INFORMATION_MENU.get(), (menu, inventory, title) -> new ItemCodexScreen(menu, inventory, title));
    }

    // Register the client tooltip factory to be able to render
    @SubscribeEvent
    public static void registerTooltip(RegisterClientTooltipComponentFactoriesEvent event) {
        event.register(ItemCodexTooltip.class, data -> new ClientItemCodexTooltip(data));
    }

    // Asks the server to open the codex when the key is pressed in game with no screen open
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // The raw GLFW code is compared with the mapping's current key, so a binding the player
        // changes in the controls menu is respected.
        if (event.getAction() == GLFW.GLFW_PRESS && event.getKey()  == OPEN_ITEM_CODEX.getKey().getValue()) {
            Minecraft mc = Minecraft.getInstance();
            // A null player means no world is loaded. Requiring no open screen keeps typing this
            // key in chat or an inventory from sending the request.
            if (mc.player != null && mc.gui.screen() == null) {
                ClientPacketDistributor.sendToServer(new ItemCodexScreenPayload(""));
            }
        }
    }

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(OPEN_ITEM_CODEX);
    }
}
