// Stand-in for the game's font: 6 px a character, 9 px a line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) {
        // Counts six pixels for every char, unlike the game's font, which adds up each glyph's own
        // advance.
        return text.length() * 6;
    }

    public List<FormattedCharSequence> split(Component text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        String string = text.getString();
        if (string.endsWith("\n")) string = string.substring(0, string.length() - 1);
        for (String paragraph : string.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                if (!line.isEmpty() && width(line + " " + word) > maxWidth) {
                    lines.add(sequence(line.toString(), text.getStyle()));
                    line.setLength(0);
                } else if (!line.isEmpty()) {
                    line.append(' ');
                }
                line.append(word);
            }
            lines.add(sequence(line.toString(), text.getStyle()));
        }
        return lines;
    }

    private static FormattedCharSequence sequence(String line, Style style) {
        return sink -> {
            int[] codePoints = line.codePoints().toArray();
            for (int i = 0; i < codePoints.length; i++) {
                if (!sink.accept(i, style, codePoints[i])) return false;
            }
            return true;
        };
    }
}
