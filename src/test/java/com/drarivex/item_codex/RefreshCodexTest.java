/*
 * Checks the refresh_codex command, which finds items of the configured mod ids that no codex
 * entry covers, writes them to a report file and replies in chat. Each test rewrites and reloads
 * the local config, and restore puts back the single empty id afterwards so no test's mod ids
 * reach another. Also covered: an all-covered server, a header on a report that already exists,
 * empty or invalid mod ids, and the permission requirement.
 */
package com.drarivex.item_codex;

import com.drarivex.item_codex.informationLoader.MissingItemsList;
import com.mojang.brigadier.context.CommandContext;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.ItemTags;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RefreshCodexTest {
    /**
     * Config and report both sit in the temporary game directory Game created.
     */
    private static final Path CONFIG = Game.DIR.resolve("config/item_codex-local.toml");
    private static final Path REPORT = Game.DIR.resolve("item_codex_items.txt");

    /**
     * Writes the file, then reloads Config.SPEC from it, so Config.MOD_IDS reflects the list at
     * once.
     */
    private static void modIds(String list) throws Exception {
        Files.writeString(CONFIG, "mod_ids = " + list + "\n");
        Main.loadConfig(Config.SPEC, CONFIG);
    }

    /**
     * Runs even after a failing test, so the default config is always restored.
     */
    @AfterEach
    void restore() throws Exception {
        modIds("[\"\"]");
    }

    @Test
    void listsTheConfiguredItemsThatNoEntryCovers() throws Exception {
        modIds("[\"minecraft\"]");
        String chat = Game.start("/refresh_codex");
        // Four vanilla items are missing: three iron armour pieces and the spawn egg. The chat
        // line carries a click action that opens the report.
        assertTrue(chat.contains("[chat] Found 4 missing items. Exported to item_codex_items.txt (Click to Open File) [click: open file " + REPORT + "]"), chat);
        // broken.json cannot be read, so the zombie spawn egg it names counts as missing.
        assertEquals(Set.of(" -> Missing Item: minecraft:iron_chestplate", " -> Missing Item: minecraft:iron_leggings",
                " -> Missing Item: minecraft:iron_boots", " -> Missing Item: minecraft:zombie_spawn_egg"), Set.copyOf(Files.readAllLines(REPORT)));
    }

    @Test
    void itemsListedThroughAListAndATagAreAllRegistered() throws Exception {
        modIds("[\"other_mod\", \"minecraft\"]");
        // A separate data pack root whose one namespace, pack, holds two codex files.
        Path data = Files.createTempDirectory("pack");
        Files.createDirectories(data.resolve("pack/item_codex"));
        // Every registered item except the sherd tag's members, quoted and comma-joined into a
        // JSON array; tag.json covers the sherds, so both ways of listing items count toward full
        // coverage.
        String plain = BuiltInRegistries.ITEM.listElements().filter(holder -> !BuiltInRegistries.ITEM.is(ItemTags.DECORATED_POT_SHERDS, holder.value()))
                .map(holder -> "\"" + holder.id() + "\"").collect(Collectors.joining(", "));
        Files.writeString(data.resolve("pack/item_codex/list.json"), "{\"items\": [" + plain + "]}");
        Files.writeString(data.resolve("pack/item_codex/tag.json"), "{\"items\": \"#minecraft:decorated_pot_sherds\"}");
        // As on a dedicated server, the report goes to the server's directory, not the client's.
        MinecraftServer server = new MinecraftServer(Main.server.registryAccess(), new ResourceManager(List.of(data)), data);
        // Calls the command handler directly for a level 4 source on the new server and captures
        // its chat from standard output.
        String chat = Game.capture(System::setOut, System.out, () -> ItemCodex.runBookletReload(new CommandContext<>(new CommandSourceStack(server, 4))));
        assertTrue(chat.contains("[chat] Success! All items are registered in the item codex"), chat);
        // With nothing missing, the report holds one line and no header.
        assertEquals(List.of("ITEM CODEX DEBUG: All Items are Registered"), Files.readAllLines(data.resolve("item_codex_items.txt")));
    }

    @Test
    void anEarlierFileKeepsOneHeaderWhenAnEntryIsAdded() throws Exception {
        Path dir = Files.createTempDirectory("report");
        // The first list creates the file with a two-line header; the second, on the same
        // directory, appends without a second header, so the entries follow from the third line.
        new MissingItemsList(dir).addEntry("first");
        MissingItemsList list = new MissingItemsList(dir);
        list.addEntry("second");
        List<String> lines = Files.readAllLines(list.locationPath);
        assertEquals(List.of("first", "second"), lines.subList(2, lines.size()));
    }

    @Test
    void noModIdsGivesTheFailure() throws Exception {
        // An empty list makes the command fail with a chat message.
        modIds("[]");
        assertTrue(Game.start("/refresh_codex").contains("[chat] No Mod IDs are set in the config"));
        // An id with a space and capitals is not kept: MOD_IDS reads the single empty id instead.
        modIds("[\"My Mod\"]");
        assertEquals(List.of(""), Config.MOD_IDS.get());
    }

    @Test
    void sourcesBelowLevelTwoAreRefused() {
        // A level 1 source fails the command's requirement, and this stub dispatcher throws
        // IllegalArgumentException for that.
        assertThrows(IllegalArgumentException.class, () -> Main.COMMANDS.execute("refresh_codex", new CommandSourceStack(Main.server, 1)));
    }
}
