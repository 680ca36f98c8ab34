// Stand-in for the game's InputConstants: the keys held down on the console and a key code.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public final class InputConstants {
    public static final Set<Integer> HELD = new HashSet<>();

    public static boolean isKeyDown(int key) {
        return HELD.contains(key);
    }

    public static final class Key {
        private final int value;

        public Key(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
