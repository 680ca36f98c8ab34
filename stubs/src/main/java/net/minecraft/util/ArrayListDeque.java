// Stand-in for the game's ArrayListDeque.
package net.minecraft.util;

import java.util.ArrayDeque;

public class ArrayListDeque<T> extends ArrayDeque<T> {
}
