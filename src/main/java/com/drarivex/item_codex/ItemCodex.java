/*
 * Bootstraps the mod: a menu type, a datapack registry of codex entries, a client-to-server
 * payload that asks to open the codex, a gamemaster command and the local config. The
 * refresh_codex command reads every JSON under item_codex, collects the items they mention and
 * compares them with registered items whose namespace is in the configured list. It writes the
 * missing ones out through MissingItemsList. Client listeners register tooltip factories, the menu
 * screen and two key mappings. Key presses send an ItemCodexScreenPayload carrying an item string,
 * a hover name or nothing, leaving the server to decide what to open.
 */
package com.drarivex.item_codex;

import com.drarivex.item_codex.ToolTips.banner.BannerToolTipData;
import com.drarivex.item_codex.ToolTips.banner.ClientBannerToolTipData;
import com.drarivex.item_codex.ToolTips.entity.ClientEntityToolTipData;
import com.drarivex.item_codex.ToolTips.entity.EntityToolTipData;
import com.drarivex.item_codex.ToolTips.equipment.ClientEquipmentToolTipData;
import com.drarivex.item_codex.ToolTips.equipment.EquipmentToolTipData;
import com.drarivex.item_codex.ToolTips.sherd.ClientSherdToolTipData;
import com.drarivex.item_codex.ToolTips.sherd.SherdToolTipData;
import com.drarivex.item_codex.ToolTips.trim.ClientTrimToolTipData;
import com.drarivex.item_codex.ToolTips.trim.TrimToolTipData;
import com.drarivex.item_codex.ToolTips.villager.ClientVillagerToolTipData;
import com.drarivex.item_codex.ToolTips.villager.VillagerToolTipData;
import com.drarivex.item_codex.informationLoader.ClientItemCodexTooltip;
import com.drarivex.item_codex.informationLoader.ItemCodexInformation;
import com.drarivex.item_codex.informationLoader.ItemCodexMenu;
import com.drarivex.item_codex.informationLoader.ItemCodexScreen;
import com.drarivex.item_codex.informationLoader.ItemCodexScreenPayload;
import com.drarivex.item_codex.informationLoader.ItemCodexTooltip;
import com.drarivex.item_codex.informationLoader.MissingItemsList;
import com.drarivex.item_codex.informationLoader.TempCompareItems;
import com.google.gson.JsonElement;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.logging.LogUtils;

import java.io.Reader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.resources.model.cuboid.CuboidModel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.FileToIdConverter;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.IContainerFactory;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NewDatapackRegistryEvent;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

@Mod(ItemCodex.MODID)
public class ItemCodex
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "item_codex";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();



    // Deferred Register holding the mod's menu types under the "item_codex" namespace


    public static final DeferredRegister<MenuType<?>> MENU = DeferredRegister.create(Registries.MENU, MODID);
    /**
     * MODID doubles as the registry path, so the menu is registered as item_codex:item_codex. The
     * supplier only resolves once MENU is attached to the mod bus.
     */
    public static final Supplier<MenuType<ItemCodexMenu>> INFORMATION_MENU = registerMenuType(ItemCodexMenu::new, MODID);


    /**
     * Wraps the factory in a MenuType with an empty feature flag set, so no feature flag gates the
     * menu, and returns the deferred supplier.
     */
    private static <T extends AbstractContainerMenu> Supplier<MenuType<T>> registerMenuType(IContainerFactory<T> factory, String name) {
        return MENU.register(name, () -> new MenuType<>(factory, FeatureFlagSet.of()));
    }

    public ItemCodex(IEventBus modEventBus, ModContainer modContainer)
    {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);
        // Register a payload for the server
        modEventBus.addListener(this::register);
        // Create the datapack registry holding the item codex entries
        modEventBus.addListener(this::onNewRegistry);

        // Attaching the deferred register to the mod bus is what makes its entries register.
        // Without it, INFORMATION_MENU would have no bound value when registerScreens asks for it.
        MENU.register(modEventBus);


        // Register ourselves for server and other game events we are interested in.
        NeoForge.EVENT_BUS.register(this);



        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.LOCAL, Config.SPEC);
    }

    /**
     * Uses the default namespace rather than MODID, so the registry's folder is plain item_codex,
     * the same name the FileToIdConverter in runBookletReload scans.
     */
    public static final ResourceKey<Registry<ItemCodexInformation>> ITEM_CODEX_REGISTRY_KEY =
            ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("item_codex"));
    public void onNewRegistry(NewDatapackRegistryEvent event){
        // The codec is passed twice, once for loading entries from datapacks and once as the
        // network codec, so entries are also synced to clients.
        event.worldRegistry(ITEM_CODEX_REGISTRY_KEY, ItemCodexInformation.CODEC, ItemCodexInformation.CODEC);
    }

    public void register(RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar(MODID);
        // playToServer means clients send this payload and the server handles it in
        // handleOpenCodex.
        registrar.playToServer(ItemCodexScreenPayload.TYPE, ItemCodexScreenPayload.STREAM_CODEC, ItemCodexScreenPayload::handleOpenCodex);
    }


    private void commonSetup(FMLCommonSetupEvent event)
    {
        // enqueueWork runs the registration on the main thread after parallel setup.
        // inventoryKeyPressed is static and not annotated, so this is its only hook onto the game
        // bus.
        event.enqueueWork(() -> NeoForge.EVENT_BUS.addListener(ItemCodex::inventoryKeyPressed));
    }

    @SubscribeEvent
    public void command(RegisterCommandsEvent event) {
        // Restricted to gamemaster permission level; the command itself is runBookletReload.
        event.getDispatcher().register(Commands.literal("refresh_codex")
                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS)).executes(ItemCodex::runBookletReload));
    }


    // Registered as a listener in commonSetup
    public static void inventoryKeyPressed(ScreenEvent.KeyPressed.Pre event) {
        // Only the player inventory screen, with the fixed L key (not rebindable). It sends the
        // item's toString form, while ClientModEvents.keyPressed sends the display name, so in the
        // inventory both may fire with different strings.
        if (event.getScreen() instanceof InventoryScreen screen) {
            if(event.getKey() == GLFW.GLFW_KEY_L) {
                Slot slot = screen.getHoveredSlot();
                if (slot != null && slot.hasItem()) {
                    ItemStack stack = slot.getItem();
                    ClientPacketDistributor.sendToServer(new ItemCodexScreenPayload(stack.getItem().toString()));
                }
            }
        }
    }

    /**
     * Always returns 1 and always calls writeAll, so a run with no configured ids writes an empty
     * list. For example, with ids ["examplemod"], ten examplemod items registered and seven of
     * them named in codex JSONs, three " -> Missing Item" lines are written.
     */
    public static int runBookletReload(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        MinecraftServer server = source.getServer();

        source.sendSystemMessage(Component.literal("Starting missing items reload"));
        Path gamePath = server.getServerDirectory();
        // MissingItemsList derives its output location from the server directory; its locationPath
        // is what the chat click events open.
        MissingItemsList list = new MissingItemsList(gamePath);

        RegistryAccess.Frozen frozen = server.registryAccess();
        ResourceManager resourceManager = server.getResourceManager();
        List<String> lines = new ArrayList<>();

                // Only emptiness is checked; the entries themselves were already validated by the
                // config's pattern.
                if(!Config.MOD_IDS.get().isEmpty()) {
                    Set<Item> itemsInConfigs = new HashSet<>();
                    // Load the data from built-in resources and datapacks
                    FileToIdConverter converter = FileToIdConverter.json("item_codex");
                    // Maps each resource id under item_codex to its resource, across built-in
                    // resources and all loaded datapacks.
                    Map<Identifier, Resource> map = converter.listMatchingResources(resourceManager);

                    for (Map.Entry<Identifier, Resource> entry : map.entrySet()) {
                        Identifier fileLocation = entry.getKey();

                        // Each file has its own try, so an unreadable or malformed file is logged
                        // and skipped instead of aborting the whole scan.
                        try (Reader reader = resourceManager.openAsReader(fileLocation)) {
                            // The model GSON instance is used only as a general JSON parser here.
                            JsonElement json = CuboidModel.GSON.fromJson(reader, JsonElement.class);

                            // Item lookup uses the server's frozen registry access; results from
                            // all files are merged into one set.
                            Set<Item> itemsInFile = TempCompareItems.extractItemsFromJson(json, frozen);
                            itemsInConfigs.addAll(itemsInFile);

                        }catch (Exception e){
                            LOGGER.error("Failed to read JSON config at {}", fileLocation, e);
                        }

                    }


                    Set<Item> registeredModItems = new HashSet<>();

                    // Checks every registered item; a namespace must equal a configured id
                    // exactly, and break stops after the first match.
                    for (Item item : BuiltInRegistries.ITEM) {
                        Identifier itemId = BuiltInRegistries.ITEM.getKey(item);

                        for(String modId : Config.MOD_IDS.get()) {
                            if (itemId.getNamespace().equals(modId)) {
                                registeredModItems.add(item);
                                break;
                            }
                        }
                    }

                    // Copies the set so registeredModItems stays intact. The removal then leaves
                    // items of configured mods that no JSON mentions; items from other mods in the
                    // JSONs have no effect.
                    Set<Item> missingItems = new HashSet<>(registeredModItems);


                    missingItems.removeAll(itemsInConfigs);
                    if(missingItems.isEmpty()){
                        lines.add("ITEM CODEX DEBUG: All Items are Registered");
                        // The second argument true also broadcasts the message to other operators.
                        source.sendSuccess(() -> Component.literal("Success! All items are registered in the item codex (Click to Open File)")
                                .withStyle(style -> style.withClickEvent(new ClickEvent.OpenFile(list.locationPath.toFile()))), true);
                    }else {
                        // HashSet order is unspecified, so the exported lines are not sorted.
                        for (Item item : missingItems) {
                            lines.add(" -> Missing Item: " + BuiltInRegistries.ITEM.getKey(item));
                        }
                        source.sendSuccess(() -> Component.literal("Found " + missingItems.size() + " missing items. Exported to item_codex_items.txt (Click to Open File)")
                                .withStyle(style -> style.withClickEvent(new ClickEvent.OpenFile(list.locationPath.toFile()))), true);
                    }
                }else source.sendFailure(Component.literal("No Mod IDs are set in the config"));
        // Runs after both branches, including the failure branch, overwriting the output with
        // whatever lines were gathered.
        list.writeAll(lines);
        return 1;
    }

    // This class will not load on dedicated servers. Accessing client side code from here is safe.
    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents
    {

        /**
         * Translation key for the key mapping's name in the controls screen.
         */
        public static final String KEY_ITEM_CODEX = "key.item_codex.open_codex";
        /**
         * The key code is only the default; players can rebind it, which is why handlers compare
         * against getKey() rather than a constant.
         */
        public static final KeyMapping OPEN_ITEM_CODEX = new KeyMapping(
                KEY_ITEM_CODEX,
                103,
                KeyMapping.Category.GAMEPLAY
        );

        public static final KeyMapping HOTKEY_CODEX = new KeyMapping(
                "key.item_codex.hotkey_codex",
                104,
                KeyMapping.Category.GAMEPLAY
        );

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {

        }
        /**
         * Pairs each tooltip data class with the client component built from it. registerTooltip
         * handles the same event for the codex tooltip, and both run.
         */
        @SubscribeEvent
        public static void registerToolTip(final RegisterClientTooltipComponentFactoriesEvent event)  {
            event.register(EntityToolTipData.class, ClientEntityToolTipData::new);
            event.register(BannerToolTipData.class, ClientBannerToolTipData::new);
            event.register(SherdToolTipData.class, ClientSherdToolTipData::new);
            event.register(EquipmentToolTipData.class, ClientEquipmentToolTipData::new);
            event.register(VillagerToolTipData.class, ClientVillagerToolTipData::new);
            event.register(TrimToolTipData.class, ClientTrimToolTipData::new);
        }
        @SubscribeEvent
        public static void keyPressed(final ScreenEvent.KeyPressed.Pre event) {
            // Covers every container screen, unlike the fixed-L inventory handler.
            if (event.getScreen() instanceof AbstractContainerScreen<?> container) {
                // Compares against the currently bound key, so rebinding takes effect without code
                // changes.
                if (event.getKey() == HOTKEY_CODEX.getKey().getValue()) {
                    Slot slot = container.getHoveredSlot();
                    if (slot != null && slot.hasItem()) {
                        // Sends the displayed hover name as a plain string, so renamed items send
                        // their custom name.
                        ClientPacketDistributor.sendToServer(new ItemCodexScreenPayload(slot.getItem().getHoverName().getString()));
                    }
                }
            }
        }

        @SubscribeEvent
        public static void registerScreens(final RegisterMenuScreensEvent event) {
            // Binds the codex screen to the registered menu type so the client can open it when
            // the server opens that menu.
            event.register(INFORMATION_MENU.get(), (menu, inv, title) -> new ItemCodexScreen(menu, inv, title));
        }

        @SubscribeEvent
        public static void registerTooltip(final RegisterClientTooltipComponentFactoriesEvent event) {
            event.register(ItemCodexTooltip.class, ClientItemCodexTooltip::new);
        }

        @SubscribeEvent
        public static void onKeyInput(final InputEvent.Key event) {
            // Reacts to the initial press only, not to repeat or release actions.
            if (event.getAction() == GLFW.GLFW_PRESS && event.getKey() == OPEN_ITEM_CODEX.getKey().getValue()) {
                Minecraft mc = Minecraft.getInstance();
                // Requires a loaded player and no open screen, so typing in chat or other screens
                // does not trigger it.
                if (mc.player != null && mc.gui.screen() == null) {
                    // Carries no item text, unlike the hover-based handlers.
                    ClientPacketDistributor.sendToServer(new ItemCodexScreenPayload(""));
                }
            }
        }

        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            // Registration puts both mappings into the controls menu so their bindings can be
            // changed.
            event.register(OPEN_ITEM_CODEX);
            event.register(HOTKEY_CODEX);
        }
    }
}
