// Stand-in for the game's Holder: a registered value with its id.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public interface Holder<T> {
    T value();

    record Reference<T>(Identifier id, T value) implements Holder<T> {
        @Override
        public String toString() {
            return id.toString();
        }
    }
}
