/*
 * Checks how codex entries are decoded, both through the server's registry, filled from data pack
 * files at boot, and directly through ItemCodexInformation.CODEC on JSON strings. The cases cover
 * present fields, absent optional fields, malformed optional fields that fall back to a value,
 * required fields whose absence fails the entry, tags in the items field, and files that fail
 * being logged and left out of the registry.
 */
package com.drarivex.item_codex;

import com.drarivex.item_codex.informationLoader.ItemCodexInformation;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.equipment.trim.TrimPatterns;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CodexDataTest {
    /**
     * The three fields every entry needs, with the closing brace left off so each case can append
     * more fields before closing it.
     */
    private static final String REQUIRED = "{\"items\": \"minecraft:stick\", \"how_to_find\": \"a\", \"item_use\": \"b\"";

    private static Registry<ItemCodexInformation> entries() {
        return Game.server().registryAccess().lookupOrThrow(ItemCodex.ITEM_CODEX_REGISTRY_KEY);
    }

    /**
     * Test pack entries live under the codex_test namespace; an id with no entry gives an empty
     * Optional rather than throwing.
     */
    private static Optional<ItemCodexInformation> entry(String name) {
        return entries().get(Identifier.fromNamespaceAndPath("codex_test", name)).map(Holder::value);
    }

    /**
     * Decodes with the server's registry context, so item ids and tags in the JSON resolve against
     * the loaded registries.
     */
    private static DataResult<ItemCodexInformation> decode(String json) {
        return ItemCodexInformation.CODEC.parse(Game.server().registryAccess().createSerializationContext(JsonOps.INSTANCE), JsonParser.parseString(json));
    }

    /**
     * Reduces each item holder to its id string, such as minecraft:iron_sword, so lists compare
     * plainly.
     */
    private static List<String> items(ItemCodexInformation info) {
        return info.items().stream().map(holder -> holder.value().toString()).toList();
    }

    @Test
    void dataPackFilesBecomeCodexEntries() {
        ItemCodexInformation tools = entry("tools").orElseThrow();
        assertEquals(List.of("minecraft:iron_sword", "minecraft:iron_pickaxe", "minecraft:iron_spear"), items(tools));
        assertEquals("Craft at a table.", tools.obtained().getString());
        assertEquals(Optional.of(Identifier.fromNamespaceAndPath("codex_test", "tools_art")), tools.background());
        // 60 is the 50 filler entries Game writes plus the test pack files that load; the failing
        // files checked below are not counted.
        assertEquals(60, entries().listElements().count());
    }

    @Test
    void optionalFieldsAreEmptyWhenAbsentAndFallBackWhenMalformed() {
        // With only the required fields, showsModIDTooltip is true and the four other optional
        // fields are empty.
        ItemCodexInformation plain = decode(REQUIRED + "}").result().orElseThrow();
        assertEquals(List.of(true, Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty()),
                List.of(plain.showsModIDTooltip(), plain.title(), plain.canRenderBaby(), plain.profession(), plain.trimPattern()));
        // Wrong types here do not fail the decode: the string for showsModTooltip gives true, the
        // number for rendersBaby gives Optional.of(true), the number for profession gives the
        // farmer and the bad id for trim_pattern gives the bolt pattern.
        ItemCodexInformation malformed = decode(REQUIRED + ", \"showsModTooltip\": \"no\", \"rendersBaby\": 3, \"profession\": 5, \"trim_pattern\": \"Not An Id\"}").result().orElseThrow();
        assertEquals(List.of(true, Optional.of(true), Optional.of(VillagerProfession.FARMER), Optional.of(TrimPatterns.BOLT)),
                List.of(malformed.showsModIDTooltip(), malformed.canRenderBaby(), malformed.profession(), malformed.trimPattern()));
        // A well-formed false is kept, so the fallback above replaces only malformed values.
        assertEquals(Optional.of(false), decode(REQUIRED + ", \"rendersBaby\": false}").result().orElseThrow().canRenderBaby());
        // title has no such fallback: a number there fails the whole entry.
        assertTrue(decode(REQUIRED + ", \"title\": 5}").error().isPresent());
        // Without item_use the decode fails, and the message names the missing key.
        assertTrue(decode("{\"items\": \"minecraft:stick\", \"how_to_find\": \"a\"}").error().orElseThrow().contains("item_use"));
    }

    @Test
    void itemsTakeATag() {
        // The sherds entry gives a tag in items; it expands to the tag's members, compared here in
        // order.
        assertEquals(List.of("minecraft:angler_pottery_sherd", "minecraft:archer_pottery_sherd"), items(entry("sherds").orElseThrow()));
    }

    @Test
    void failingFilesAreLoggedAndLeftOut() {
        // Each of these files is absent from the registry, and its data pack path appears in the
        // captured boot log.
        for (String name : List.of("broken", "unknown_item", "missing_use")) {
            assertTrue(entry(name).isEmpty(), name);
            assertTrue(Game.BOOT_LOG.contains("codex_test:item_codex/" + name + ".json"), name);
        }
        // The unknown item id and the missing key message from these files also reach the log.
        assertTrue(Game.BOOT_LOG.contains("minecraft:unobtainium"));
        assertTrue(Game.BOOT_LOG.contains("No key item_use"));
    }
}
