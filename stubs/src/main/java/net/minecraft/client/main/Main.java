// Stand-in for the game and its mod loader: loads the mod from the classpath, starts a world and plays it from the console.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.FileToIdConverter;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NewDatapackRegistryEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

public final class Main {
    private static final Logger LOGGER = LogUtils.getLogger();
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final List<ModContainer> MODS = new ArrayList<>();
    public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    public static MinecraftServer server;

    public static void main(String[] args) throws Exception {
        // Takes the game directory as its only argument, defaulting to run, then reads commands
        // from standard input until quit or end of input, while the game's Main parses launcher
        // options and opens a window.
        boot(Path.of(args.length > 0 ? args[0] : "run"));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine()) {
            try {
                run(line.trim());
            } catch (RuntimeException e) {
                LOGGER.error("'{}' failed", line, e);
            }
        }
    }

    public static void boot(Path gameDir) throws Exception {
        Files.createDirectories(gameDir);
        MethodHandles.lookup().ensureInitialized(Items.class);
        Minecraft mc = new Minecraft(gameDir.toFile());
        ClassLoader loader = Main.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/neoforge.mods.toml");
        // Only the first entry under mods in the classpath's neoforge.mods.toml is loaded, while
        // the mod loader loads every listed mod.
        Config mod = TomlFormat.instance().createParser().parse(modsToml).<List<Config>>get("mods").getFirst();
        ModContainer container = new ModContainer(mod.get("modId"), mod.get("displayName"));
        MODS.add(container);
        Language.load(loader, "minecraft");
        Language.load(loader, container.getModId());

        List<Class<?>> modClasses = new ArrayList<>();
        for (Class<?> type : classesBeside(modsToml, loader)) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && onClient(subscriber.value())) {
                MOD_BUS.register(type);
                NeoForge.EVENT_BUS.register(type);
            }
            Mod entry = type.getAnnotation(Mod.class);
            if (entry != null && onClient(entry.dist())) modClasses.add(type);
        }
        for (Class<?> type : modClasses) {
            Constructor<?> constructor = type.getConstructors()[0];
            constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                    .map(param -> param == IEventBus.class ? MOD_BUS : param == ModContainer.class ? container : Dist.CLIENT).toArray());
        }
        System.out.println("[mod] " + container.getModId() + " (" + container.displayName + ") loaded");

        MOD_BUS.post(new RegisterEvent());
        NewDatapackRegistryEvent datapacks = MOD_BUS.post(new NewDatapackRegistryEvent());
        MOD_BUS.post(new RegisterPayloadHandlersEvent());

        // Every config type, server included, is read from the game directory's config folder,
        // while the loader keeps server configs in each world's serverconfig folder.
        container.configs.forEach((type, spec) -> loadConfig(spec, gameDir.resolve("config/" + container.getModId() + "-" + type.name().toLowerCase() + ".toml")));
        MOD_BUS.post(new ModConfigEvent());

        FMLCommonSetupEvent commonSetup = MOD_BUS.post(new FMLCommonSetupEvent());
        commonSetup.work.forEach(Runnable::run);
        MOD_BUS.post(new FMLClientSetupEvent());
        MOD_BUS.post(new RegisterKeyMappingsEvent());
        MOD_BUS.post(new RegisterMenuScreensEvent());
        MOD_BUS.post(new RegisterClientTooltipComponentFactoriesEvent());

        List<Path> dataRoots = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("data"))) dataRoots.add(path(url.toURI()));
        Path packs = gameDir.resolve("datapacks");
        if (Files.isDirectory(packs)) {
            try (Stream<Path> list = Files.list(packs)) {
                // Datapacks come from the game directory's datapacks folder, in name order, and
                // only as folders holding data, unlike the game, which reads a world's datapacks
                // folder and also accepts zip files.
                list.sorted().map(pack -> pack.resolve("data")).filter(Files::isDirectory).forEach(dataRoots::add);
            }
        }
        ResourceManager resources = new ResourceManager(dataRoots);
        List<Registry<?>> registries = new ArrayList<>(BuiltInRegistries.ALL);
        datapacks.registries.forEach(registry -> registries.add(new Registry<>(registry.key())));
        RegistryAccess.Frozen access = new RegistryAccess.Frozen(registries);
        datapacks.registries.forEach(registry -> loadRegistry(registry, access, resources));
        server = new MinecraftServer(access, resources, gameDir);
        mc.level = new Level(access);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));

        Player player = new Player();
        // The player starts with one stack of every registered item rather than an empty
        // inventory.
        for (Item item : BuiltInRegistries.ITEM) player.getInventory().items.add(new ItemStack(item));
        mc.player = player;
    }

    public static void loadConfig(ModConfigSpec spec, Path file) {
        try {
            spec.load(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean onClient(Dist[] dists) {
        return dists.length == 0 || Arrays.asList(dists).contains(Dist.CLIENT);
    }

    private static Path path(URI uri) throws Exception {
        if (!uri.getScheme().equals("jar")) return Path.of(uri);
        try {
            return FileSystems.newFileSystem(uri, Map.of()).provider().getPath(uri);
        } catch (FileSystemAlreadyExistsException e) {
            return Path.of(uri);
        }
    }

    private static List<Class<?>> classesBeside(URL modsToml, ClassLoader loader) throws Exception {
        // Classes are found by walking the classpath root two levels above the mods.toml, not by
        // the loader's scan of the mod file.
        Path root = path(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            List<Class<?>> classes = new ArrayList<>();
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
            return classes;
        }
    }

    private static <T> void loadRegistry(NewDatapackRegistryEvent.DataPackRegistry<T> data, RegistryAccess access, ResourceManager resources) {
        Registry<T> registry = access.lookupOrThrow(data.key());
        Identifier key = data.key().location();
        FileToIdConverter files = FileToIdConverter.json(key.getNamespace().equals("minecraft") ? key.getPath() : key.getNamespace() + "/" + key.getPath());
        files.listMatchingResources(resources).forEach((file, resource) -> {
            try (Reader reader = resources.openAsReader(file)) {
                DataResult<T> result = data.codec().parse(access.createSerializationContext(JsonOps.INSTANCE), JsonParser.parseReader(reader));
                if (result.error().isPresent()) LOGGER.error("Couldn't load {} entry {}: {}", key, file, result.error().get());
                else registry.register(files.fileToId(file), result.result().get());
            } catch (Exception e) {
                LOGGER.error("Couldn't parse {} entry {}: {}", key, file, e.getMessage());
            }
        });
    }

    /**
     * The game has no such console: here each line acts out one input, then all queued server
     * tasks run at once instead of tick by tick.
     */
    public static void run(String line) {
        Minecraft mc = Minecraft.getInstance();
        Screen screen = mc.gui.screen();
        String[] words = line.split(" ");
        int[] n = Arrays.stream(words).skip(1).mapToInt(word -> word.matches("-?\\d+") ? Integer.parseInt(word) : 0).toArray();
        switch (words[0]) {
            case "key" -> {
                key(n[0], GLFW.GLFW_PRESS);
                key(n[0], GLFW.GLFW_RELEASE);
            }
            case "hold" -> {
                InputConstants.HELD.add(n[0]);
                key(n[0], GLFW.GLFW_PRESS);
            }
            case "release" -> {
                InputConstants.HELD.remove(n[0]);
                key(n[0], GLFW.GLFW_RELEASE);
            }
            case "type" -> line.substring(5).chars().forEach(c -> screen.charTyped((char) c));
            case "move" -> {
                mc.mouseX = n[0];
                mc.mouseY = n[1];
            }
            case "click" -> {
                run("move " + n[0] + " " + n[1]);
                screen.mouseClicked(new MouseButtonEvent(n[0], n[1], 0), false);
            }
            case "drag" -> {
                run("click " + n[0] + " " + n[1]);
                run("move " + n[2] + " " + n[3]);
                screen.mouseDragged(new MouseButtonEvent(n[2], n[3], 0), n[2] - n[0], n[3] - n[1]);
                screen.mouseReleased(new MouseButtonEvent(n[2], n[3], 0));
            }
            case "scroll" -> screen.mouseScrolled(n[0], n[1], 0, n[2]);
            case "wait" -> mc.level.gameTime += n[0];
            case "render" -> render(mc, screen);
            case "resize" -> {
                mc.guiWidth = n[0];
                mc.guiHeight = n[1];
                if (screen != null) screen.resize(n[0], n[1]);
            }
            case "keys" -> RegisterKeyMappingsEvent.MAPPINGS.forEach(mapping ->
                    System.out.println("[key] " + Language.get(mapping.getName()) + ": " + mapping.getKey().getValue()));
            case "bind" -> RegisterKeyMappingsEvent.MAPPINGS.stream().filter(mapping -> mapping.getName().equals(words[1]))
                    .forEach(mapping -> mapping.setKey(new InputConstants.Key(n[1])));
            case "mods" -> MODS.forEach(mod -> System.out.println("[mod] " + mod.getModId() + " (" + mod.displayName + ") config screen: "
                    + (mod.getCustomExtension(IConfigScreenFactory.class).isPresent() ? "yes" : "no")));
            case "config" -> MODS.stream().filter(mod -> mod.getModId().equals(words[1])).forEach(mod ->
                    mc.setScreen(mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, screen)));
            default -> {
                if (!line.startsWith("/")) {
                    System.out.println("Unknown line: " + line);
                    return;
                }
                try {
                    COMMANDS.execute(line.substring(1), new CommandSourceStack(server, 4));
                } catch (IllegalArgumentException e) {
                    System.out.println("[chat] " + e.getMessage());
                }
            }
        }
        server.runAllTasks();
    }

    private static void key(int code, int action) {
        Minecraft mc = Minecraft.getInstance();
        Screen screen = mc.gui.screen();
        KeyEvent input = new KeyEvent(code);
        if (action == GLFW.GLFW_PRESS && screen != null) {
            // Only the Pre event is posted, while the game also posts ScreenEvent.KeyPressed.Post
            // when the screen leaves the key unhandled.
            if (!NeoForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(screen, input)).isCanceled()) screen.keyPressed(input);
        } else if (action == GLFW.GLFW_PRESS && code == 69) {
            mc.setScreen(new InventoryScreen(mc.player));
        }
        NeoForge.EVENT_BUS.post(new InputEvent.Key(code, action));
    }

    private static void render(Minecraft mc, Screen screen) {
        if (screen == null) return;
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        int x = (int) mc.mouseX;
        int y = (int) mc.mouseY;
        screen.extractRenderState(graphics, x, y, 0);
        for (AbstractWidget widget : screen.renderables()) {
            Tooltip tooltip = widget.getTooltip();
            if (!widget.isHovered() || tooltip == null) continue;
            String text = tooltip.message().getString();
            System.out.println("[draw] tooltip \"" + text.replace("\n", "\\n") + "\" " + (x + 12) + "," + (y - 12));
            tooltip.component().ifPresent(data -> {
                ClientTooltipComponent image = RegisterClientTooltipComponentFactoriesEvent.create(data);
                image.extractImage(mc.font, x + 12, y - 12 + 10 * text.split("\n", -1).length, image.getWidth(mc.font), image.getHeight(mc.font), graphics);
            });
            return;
        }
    }
}
