// Stand-in for the game's Registry: values by id, in the order registered, with tags.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderLookup.RegistryLookup<T>, Iterable<T> {
    public final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<Identifier, HolderSet<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public Holder.Reference<T> register(Identifier id, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(id, value);
        // A duplicate id silently replaces the earlier holder here, while the game's registry
        // throws on a duplicate key.
        byId.put(id, holder);
        return holder;
    }

    public void bindTag(Identifier tag, List<Holder.Reference<T>> holders) {
        tags.put(tag, new HolderSet<>(holders));
    }

    public Optional<Holder.Reference<T>> get(Identifier id) {
        return Optional.ofNullable(byId.get(id));
    }

    public Optional<HolderSet<T>> getTag(Identifier tag) {
        return Optional.ofNullable(tags.get(tag));
    }

    public boolean is(TagKey<T> tag, T value) {
        return getTag(tag.location()).map(set -> set.stream().anyMatch(holder -> holder.value() == value)).orElse(false);
    }

    public Identifier getKey(T value) {
        return byId.values().stream().filter(holder -> holder.value() == value).findFirst().map(Holder.Reference::id).orElse(null);
    }

    public Stream<Holder.Reference<T>> listElements() {
        return byId.values().stream();
    }

    @Override
    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return get(key.location()).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key + ": " + key));
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().stream().map(Holder.Reference::value).iterator();
    }
}
