/*
 * Checks, after the one shared boot in Game, that each registration the mod makes has reached the
 * game: menu type and screen, server-bound payload, key mappings, tooltip factories, config
 * screen, default local config and the refresh command.
 */
package com.drarivex.item_codex;

import com.drarivex.item_codex.ToolTips.banner.BannerToolTipData;
import com.drarivex.item_codex.ToolTips.entity.EntityToolTipData;
import com.drarivex.item_codex.ToolTips.equipment.EquipmentToolTipData;
import com.drarivex.item_codex.ToolTips.sherd.SherdToolTipData;
import com.drarivex.item_codex.ToolTips.trim.TrimToolTipData;
import com.drarivex.item_codex.ToolTips.villager.VillagerToolTipData;
import com.drarivex.item_codex.informationLoader.ItemCodexScreenPayload;
import com.drarivex.item_codex.informationLoader.ItemCodexTooltip;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BootTest {
    @Test
    void everyRegistrationTakesEffect() throws Exception {
        // Boot errors printed to standard error are captured in this log; passing it as the
        // message shows why the menu is absent if the assertion fails.
        String log = Game.BOOT_LOG;
        assertTrue(BuiltInRegistries.MENU.get(Identifier.fromNamespaceAndPath("item_codex", "item_codex")).isPresent(), log);
        assertTrue(MenuScreens.has(ItemCodex.INFORMATION_MENU.get()));
        assertTrue(PayloadRegistrar.TO_SERVER.containsKey(ItemCodexScreenPayload.TYPE));
        // Compared as a List, so the open key must be registered before the hotkey and no other
        // mapping may be added.
        assertEquals(List.of("key.item_codex.open_codex", "key.item_codex.hotkey_codex"),
                RegisterKeyMappingsEvent.MAPPINGS.stream().map(KeyMapping::getName).toList());
        // Compared as a Set, so order is free, but each of these seven data classes needs a
        // factory and no other class may have one.
        assertEquals(Set.of(EntityToolTipData.class, BannerToolTipData.class, SherdToolTipData.class, EquipmentToolTipData.class,
                VillagerToolTipData.class, TrimToolTipData.class, ItemCodexTooltip.class), RegisterClientTooltipComponentFactoriesEvent.FACTORIES.keySet());
        assertTrue(Main.MODS.getFirst().getCustomExtension(IConfigScreenFactory.class).isPresent());
        // The written default holds one empty mod id; RefreshCodexTest writes this same value back
        // after each of its tests.
        assertTrue(Files.readString(Game.DIR.resolve("config/item_codex-local.toml")).contains("mod_ids = [\"\"]"));
        // The command's chat reply is printed to standard output, which Game.start captures and
        // returns.
        assertTrue(Game.start("/refresh_codex").contains("[chat] Starting missing items reload"));
    }
}
