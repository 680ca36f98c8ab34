// Stand-in for the game's HolderSet: a list of holders.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

/**
 * A plain list; the game's HolderSet is an interface and can also stand for a tag.
 */
public final class HolderSet<T> implements Iterable<Holder<T>> {
    private final List<Holder<T>> contents;

    public HolderSet(List<? extends Holder<T>> contents) {
        this.contents = List.copyOf(contents);
    }

    public int size() {
        return contents.size();
    }

    public Holder<T> get(int index) {
        return contents.get(index);
    }

    public Stream<Holder<T>> stream() {
        return contents.stream();
    }

    @Override
    public Iterator<Holder<T>> iterator() {
        return contents.iterator();
    }

    @Override
    public String toString() {
        return contents.toString();
    }
}
