/*
 * Checks the key listing, rebinding of the open key, and that the mods list offers a config screen
 * that renders the mod_ids setting.
 */
package com.drarivex.item_codex;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class KeysAndConfigTest {
    @Test
    void bindingsAreListedAndRebindingMovesTheOpenKey() throws Exception {
        String keys = Game.start("keys");
        assertTrue(keys.contains("[key] Open Item Codex: 103\n[key] Look Up Hovered Item: 104"), keys);
        try {
            // Bindings are shared by every test, so the finally block puts the open key back on
            // 103 even when an assertion fails.
            Game.play("bind key.item_codex.open_codex 75");
            // After the rebind, 103 no longer opens the codex and 75 does.
            assertFalse(Game.start("key 103").contains("ItemCodexScreen"));
            assertTrue(Game.start("key 75").contains("[screen] ItemCodexScreen"));
        } finally {
            Game.play("bind key.item_codex.open_codex 103");
        }
    }

    @Test
    void theModsListOpensTheConfigScreen() throws Exception {
        assertTrue(Game.start("mods").contains("[mod] item_codex (Item Codex) config screen: yes"));
        String out = Game.play("config item_codex", "render");
        assertTrue(out.contains("[screen] ConfigurationScreen") && out.contains("[draw] text \"mod_ids = ["), out);
    }
}
