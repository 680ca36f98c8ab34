// Stand-in for the game's FormattedCharSequence: one line of styled text.
package net.minecraft.util;

@FunctionalInterface
public interface FormattedCharSequence {
    boolean accept(FormattedCharSink sink);
}
