// Stand-in for the game's RegistryAccess: the world's registries.
package net.minecraft.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    RegistryAccess(List<Registry<?>> registries) {
        registries.forEach(registry -> this.registries.put(registry.key, registry));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return (Registry<T>) registry;
    }

    /**
     * Frozen adds nothing here and its registries still accept register calls, while the game's
     * frozen registries reject new entries.
     */
    public static final class Frozen extends RegistryAccess {
        public Frozen(List<Registry<?>> registries) {
            super(registries);
        }
    }
}
