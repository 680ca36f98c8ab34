/*
 * Checks the tooltips of codex buttons: the preview drawn for each kind of entry, held keys that
 * hide the tooltip or its preview, the item count limit of a grid preview, and icons and
 * alternating items on the buttons. tooltip reopens the codex for each call, so game time starts
 * at 0 and no earlier hover carries over.
 */
package com.drarivex.item_codex;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TooltipTest {
    /**
     * Grid indices for Game.onButton with an empty search, 8 per row: TOOLS = 8 is the first
     * button of the second row.
     */
    private static final int ARMOUR = 0, BANNER = 1, GRID = 2, LIBRARIAN = 3, PIG = 4, PIG_NO_BABY = 5, SADDLE = 6, SHERDS = 7, TOOLS = 8, TRIM = 9;

    /** Hovers a button and returns the tooltip drawn after the screen: its text line and the preview's lines. */
    private static String tooltip(int button, String... before) throws Exception {
        // Opening and the extra lines are played apart, so only the hover and render output is
        // searched.
        Game.start("key 103");
        Game.play(before);
        String out = Game.play(Game.onButton("move", button), "render");
        // The tooltip is drawn after the screen, so everything from its first line on belongs to
        // it; with no tooltip the result is an empty string.
        int start = out.indexOf("[draw] tooltip ");
        return start < 0 ? "" : out.substring(start);
    }

    @Test
    void eachKindOfEntryHasItsPreview() throws Exception {
        // The same trim component is expected on each of the four armour pieces.
        String trim = "{trim=ArmorTrim[material=minecraft:redstone, pattern=minecraft:coast]}";
        // Each case pairs a button with the start of a preview line it must draw; a trailing space
        // ends the match where the rest does not matter. The pig draws an adult and a baby 30
        // apart in x, at 222 and 252.
        List<Object[]> cases = List.of(
                new Object[]{TRIM, "[draw] entity minecraft:armor_stand feet=minecraft:iron_boots" + trim + " legs=minecraft:iron_leggings" + trim
                        + " chest=minecraft:iron_chestplate" + trim + " head=minecraft:iron_helmet" + trim + " "},
                new Object[]{TOOLS, "[draw] entity minecraft:armor_stand arms mainhand=minecraft:iron_sword{} 150,75-200,125 scale 20"},
                new Object[]{ARMOUR, "[draw] entity minecraft:armor_stand arms head=minecraft:iron_helmet{} "},
                new Object[]{SADDLE, "[draw] entity minecraft:horse saddle=minecraft:saddle{} "},
                new Object[]{LIBRARIAN, "[draw] entity minecraft:villager profession=minecraft:librarian "},
                new Object[]{SHERDS, "[draw] item minecraft:decorated_pot{pot_decorations=PotDecorations[back=Optional[minecraft:angler_pottery_sherd], "},
                new Object[]{BANNER, "[draw] banner white [minecraft:creeper red] "},
                new Object[]{PIG, "[draw] entity minecraft:pig 222,57-272,107 scale 27\n[draw] entity minecraft:pig baby 252,57-302,107 scale 27"});
        for (Object[] entry : cases) {
            String out = tooltip((int) entry[0]);
            assertTrue(out.contains((String) entry[1]), out);
        }
        // The text line is the entry's title, a blank line, then Mod ID and the item's namespace.
        assertTrue(tooltip(TOOLS).startsWith("[draw] tooltip \"Iron Sword\\n\\nMod ID:\\nminecraft\""));
        // After waiting 40 ticks the tools preview shows the entry's third item, the spear, where
        // at 0 it showed the sword.
        assertTrue(tooltip(TOOLS, "wait 40").contains("[draw] entity minecraft:armor_stand arms mainhand=minecraft:iron_spear{} "));
        assertFalse(tooltip(PIG_NO_BABY).contains("baby"));
    }

    @Test
    void heldKeysHideTheTooltipOrItsPreview() throws Exception {
        // Holding 341 hides the whole tooltip.
        assertEquals("", tooltip(BANNER, "hold 341"));
        // With 341 released and 340 held, only the text line remains and the preview is hidden.
        assertEquals(1, tooltip(BANNER, "release 341", "hold 340").lines().count());
        // Held keys are shared state, so 340 is released before later tests run.
        Game.play("release 340");
    }

    @Test
    void aGridOfMoreThanFifteenItemsShowsFourteenAndACount() throws Exception {
        // The grid entry has 17 items: 14 are drawn and +3 stands for the rest.
        String out = tooltip(GRID);
        assertEquals(14, Game.count(out, "[draw] item "));
        assertTrue(out.contains("[draw] text \"+3\""), out);
    }

    @Test
    void anIconReplacesTheItemAndItemsTakeTurns() throws Exception {
        Game.start("key 103");
        String out = Game.play("render");
        // Slot 204,31 is button (204 - 96) / 18 = 6, the saddle entry, which draws its icon
        // texture instead of a saddle item.
        assertTrue(out.contains("[draw] blit codex_test:textures/mob_effect/glow.png 204,31 16x16 missing"));
        assertFalse(out.contains("minecraft:saddle"));
        // Slot 114,31 is button 1, the banner entry; after 20 ticks it shows its next item.
        assertTrue(Game.play("render").contains("[draw] item minecraft:creeper_banner_pattern{} 114,31"));
        assertTrue(Game.play("wait 20", "render").contains("[draw] item minecraft:flower_banner_pattern{} 114,31"));
        // The icon entry's tooltip uses its own title, not the saddle's name.
        assertTrue(tooltip(SADDLE).startsWith("[draw] tooltip \"Riding Gear\\n\\nMod ID:\\n"));
    }
}
