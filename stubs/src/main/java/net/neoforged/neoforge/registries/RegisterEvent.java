// Stand-in for NeoForge's registration event, which fills the deferred registers.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
        // Serves all registries; NeoForge fires one event per registry.
        return (Registry<T>) BuiltInRegistries.ALL.stream().filter(registry -> registry.key.equals(key)).findFirst().orElseThrow();
    }
}
