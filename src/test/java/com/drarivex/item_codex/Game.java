package com.drarivex.item_codex;

import com.drarivex.item_codex.informationLoader.ItemCodexScreen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

/**
 * One game for the whole test run, booted as Main boots it: the test data pack on the classpath
 * and 50 filler entries in a data pack of the game directory, 60 codex entries in all.
 */
final class Game {
    static final Path DIR;
    static final String BOOT_LOG;

    static {
        try {
            DIR = Files.createTempDirectory("item_codex");
            Path filler = Files.createDirectories(DIR.resolve("datapacks/filler/data/filler/item_codex"));
            for (int i = 0; i < 50; i++) {
                Files.writeString(filler.resolve("entry_" + i + ".json"),
                        "{\"items\": \"minecraft:diamond\", \"how_to_find\": \"Mine.\", \"item_use\": \"Filler text " + i + "\"}");
            }
            BOOT_LOG = capture(System::setErr, System.err, () -> Main.boot(DIR));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    interface Action {
        void run() throws Exception;
    }

    static String capture(Consumer<PrintStream> set, PrintStream old, Action action) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        set.accept(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            set.accept(old);
        }
        return buffer.toString();
    }

    /** Plays console lines from a world with no screen open, at game time 0, on a 480x270 screen, the mouse at 0,0. */
    static String start(String... lines) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        mc.gui.screen = null;
        mc.level.gameTime = 0;
        mc.guiWidth = 480;
        mc.guiHeight = 270;
        mc.mouseX = 0;
        mc.mouseY = 0;
        return play(lines);
    }

    /** Plays console lines and returns what they printed. */
    static String play(String... lines) throws Exception {
        return capture(System::setOut, System.out, () -> {
            for (String line : lines) Main.run(line);
        });
    }

    static long count(String output, String prefix) {
        return output.lines().filter(line -> line.startsWith(prefix)).count();
    }

    /** The console line that moves the mouse over, or clicks, the codex button at this place of the grid. */
    static String onButton(String action, int index) {
        return action + " " + (96 + index % 8 * 18) + " " + (31 + index / 8 * 18);
    }

    static MinecraftServer server() {
        return Main.server;
    }

    static ItemCodexScreen codex() {
        return (ItemCodexScreen) Minecraft.getInstance().gui.screen();
    }
}
