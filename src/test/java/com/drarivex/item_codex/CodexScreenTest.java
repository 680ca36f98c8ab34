/*
 * Drives the open codex through console lines and counts drawn button sprites to check search
 * filtering, paging through an entry and scrolling the grid. Each test begins with Game.start,
 * which closes any screen and resets size and mouse; Game.play continues on the screen already
 * open.
 */
package com.drarivex.item_codex;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CodexScreenTest {
    /**
     * Each visible entry draws one button sprite, so counting lines with this prefix counts the
     * entries shown.
     */
    private static final String BUTTON = "[draw] sprite item_codex:item_codex_button";
    /**
     * Positions of the page arrows at the 480x270 size Game.start sets; NEXT turns from page 1 to
     * page 2.
     */
    private static final String NEXT = "click 356 192";
    private static final String BACK = "click 268 192";

    @Test
    void searchFiltersIgnoringCaseAndBackspaceWidensIt() throws Exception {
        // Key 103 opens the codex; PIG in capitals still matches two entries.
        assertEquals(2, Game.count(Game.start("key 103", "type PIG", "render"), BUTTON));
        // Adding x leaves no match; key 259 then deletes it and the two entries return.
        assertEquals(0, Game.count(Game.play("type x", "render"), BUTTON));
        assertEquals(2, Game.count(Game.play("key 259", "render"), BUTTON));
        // Resizing the screen keeps both the filter and the typed text.
        assertEquals(2, Game.count(Game.play("resize 500 300", "render"), BUTTON));
        assertEquals("PIG", Game.codex().searchBox.getValue());
    }

    @Test
    void searchMatchesTheModIdOfAnEntrysIcon() throws Exception {
        Game.start("key 103", "render");
        assertEquals(1, Game.count(Game.play("type codex_test", "render"), BUTTON));
    }

    @Test
    void anEntryReadsPageByPage() throws Exception {
        // Button 8 is the first of the second row: x = 96 + 0*18 = 96, y = 31 + 1*18 = 49.
        String out = Game.start("key 103", Game.onButton("click", 8), "render");
        for (String line : new String[]{"\"Iron Sword\" 257,20", "\"How to obtain\" 257,40", "\"Craft at a table.\" 257,50",
                "\"Function\" 257,70", "\"The sword fights\" 257,80", "\"1 / 2\" 304,193"}) {
            assertTrue(out.contains("[draw] text " + line), line);
        }
        assertTrue(out.contains("[draw] sprite codex_test:tools_art 254,15 126x191 missing"));
        out = Game.play(NEXT, "render");
        // The page-turn sound is printed before anything of the render.
        assertTrue(out.startsWith("[sound] minecraft:item.book.page_turn") && out.contains("\"2 / 2\""), out);
        assertFalse(out.contains("\"Iron Sword\""));
        // Paging clamps at both ends: NEXT on page 2 stays there, and the second BACK stays on
        // page 1.
        assertTrue(Game.play(NEXT, "render").contains("\"2 / 2\""));
        assertTrue(Game.play(BACK, BACK, "render").contains("\"1 / 2\""));
        // Choosing another entry starts it at its first page and drops the old entry's background.
        out = Game.play(Game.onButton("click", 0), "render");
        assertTrue(out.contains("\"Iron Helmet\"") && out.contains("\"1 / 1\"") && !out.contains("tools_art"), out);
    }

    @Test
    void wheelAndScrollbarMoveTheRowsAndTheKnob() throws Exception {
        // One notch down shifts the rows, so the iron sword reaches the first button and the knob
        // leaves the top.
        String out = Game.start("key 103", "scroll 200 100 -1", "render");
        assertTrue(out.contains("[draw] item minecraft:iron_sword{} 96,31") && out.contains("[draw] sprite item_codex:scroller 79,68 12x15"), out);
        // At the bottom the last five rows show: 60 entries in rows of 8 make 8 rows, the last
        // with 4, so 4*8 + 4 = 36 buttons.
        out = Game.play("drag 80 40 80 120", "render");
        assertEquals(36, Game.count(out, BUTTON));
        assertTrue(out.contains("[draw] sprite item_codex:scroller 79,143 12x15"), out);
        // One notch up from the bottom moves the knob back up, from 143 to 106.
        assertTrue(Game.play("scroll 200 100 1", "render").contains("[draw] sprite item_codex:scroller 79,106 12x15"));
    }

    @Test
    void scrollStopsAtTheEndOfTheFilteredList() throws Exception {
        // filler matches the 50 filler entries: 7 rows, the last with 2. Scrolling stops at the
        // end, where the last five rows give 4*8 + 2 = 34.
        String out = Game.start("key 103", "type filler", "scroll 200 100 -1", "scroll 200 100 -1", "scroll 200 100 -1", "render");
        assertEquals(34, Game.count(out, BUTTON));
    }
}
