// Stand-in for NeoForge's datapack registry event: the registries loaded from data packs at world start.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class NewDatapackRegistryEvent extends Event {
    public final List<DataPackRegistry<?>> registries = new ArrayList<>();

    public <T> void worldRegistry(ResourceKey<Registry<T>> key, Codec<T> codec, Codec<T> networkCodec) {
        registries.add(new DataPackRegistry<>(key, codec));
    }

    public record DataPackRegistry<T>(ResourceKey<Registry<T>> key, Codec<T> codec) {
    }
}
