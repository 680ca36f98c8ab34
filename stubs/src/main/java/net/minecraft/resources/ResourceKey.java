// Stand-in for the game's ResourceKey: an id inside a registry.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier registry, Identifier location) {
    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) {
        return new ResourceKey<>(Identifier.withDefaultNamespace("root"), id);
    }

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) {
        return new ResourceKey<>(registry.location(), id);
    }

    public static <T> Codec<ResourceKey<T>> codec(ResourceKey<? extends Registry<T>> registry) {
        return (ops, json) -> Identifier.CODEC.decode(ops, json).map(id -> create(registry, id));
    }

    /**
     * toString gives only the location here; the game's form is ResourceKey[registry / location].
     */
    @Override
    public String toString() {
        return location.toString();
    }
}
