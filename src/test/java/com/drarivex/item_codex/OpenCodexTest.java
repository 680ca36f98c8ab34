/*
 * Checks how the codex opens and closes: key 103 from the world, keys 104 and 76 over a hovered
 * inventory slot, escape to close, and no opening while another screen is shown.
 */
package com.drarivex.item_codex;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OpenCodexTest {
    /**
     * Puts the mouse on the inventory slot holding the iron sword, at the 480x270 size Game.start
     * sets.
     */
    private static final String OVER_IRON_SWORD = "move 270 138";

    @Test
    void openKeyShowsTheCodexWithAnEmptySearch() throws Exception {
        String out = Game.start("key 103", "render");
        assertTrue(out.startsWith("[screen] ItemCodexScreen"), out);
        assertEquals("", Game.codex().searchBox.getValue());
        // An empty search matches all 60 entries, but only 40 buttons, five rows of 8, are drawn.
        assertEquals(40, Game.count(out, "[draw] sprite item_codex:item_codex_button"));
    }

    @Test
    void hotkeyOverAnInventorySlotSearchesItsName() throws Exception {
        // Key 69 opens the inventory first; 104 over the sword fills the search with its display
        // name, which matches one entry.
        String out = Game.start("key 69", OVER_IRON_SWORD, "key 104", "render");
        assertTrue(out.contains("[screen] InventoryScreen\n[screen] ItemCodexScreen"), out);
        assertEquals("Iron Sword", Game.codex().searchBox.getValue());
        assertEquals(1, Game.count(out, "[draw] sprite item_codex:item_codex_button"));
    }

    @Test
    void keyLInTheInventorySearchesTheItemId() throws Exception {
        // Key 76 fills the search with the item's id instead of its name.
        Game.start("key 69", OVER_IRON_SWORD, "key 76");
        assertEquals("minecraft:iron_sword", Game.codex().searchBox.getValue());
    }

    @Test
    void escapeClosesTheCodex() throws Exception {
        assertTrue(Game.start("key 103", "key 256").endsWith("[screen] none\n"));
        // Closing the codex also clears the player's container menu.
        assertNull(Minecraft.getInstance().player.containerMenu);
    }

    @Test
    void openKeyDoesNothingWhileAScreenIsOpen() throws Exception {
        // With the inventory open, 103 leaves it in place and opens no codex.
        assertFalse(Game.start("key 69", "key 103").contains("ItemCodexScreen"));
    }
}
