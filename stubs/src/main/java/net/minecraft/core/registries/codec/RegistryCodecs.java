// Stand-in for the game's RegistryCodecs: one id, a list of ids or a #tag, resolved in the registry of the ops.
package net.minecraft.core.registries.codec;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;

public final class RegistryCodecs {
    public static <E> Codec<HolderSet<E>> holderSet(ResourceKey<? extends Registry<E>> key) {
        return (ops, json) -> {
            if (!(ops instanceof RegistryOps<?> registryOps)) return DataResult.error("Not a registry ops: " + ops);
            Registry<E> registry = registryOps.lookup().lookupOrThrow(key);
            if (json.isJsonPrimitive() && json.getAsString().startsWith("#")) {
                Identifier tag = Identifier.tryParse(json.getAsString().substring(1));
                return tag == null ? DataResult.error("Not a valid tag: " + json) : registry.getTag(tag)
                        .map(DataResult::success).orElseGet(() -> DataResult.error("Unknown tag: " + tag));
            }
            List<Holder<E>> holders = new ArrayList<>();
            for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
                DataResult<Identifier> id = Identifier.CODEC.decode(ops, element);
                if (id.error().isPresent()) return DataResult.error(id.error().get());
                var holder = registry.get(id.result().get());
                if (holder.isEmpty()) return DataResult.error("Unknown registry key in " + key + ": " + id.result().get());
                holders.add(holder.get());
            }
            return DataResult.success(new HolderSet<>(holders));
        };
    }
}
