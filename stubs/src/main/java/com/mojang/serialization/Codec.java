// Stand-in for DataFixerUpper's Codec: decodes gson JSON only.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.Optional;

@FunctionalInterface
public interface Codec<A> {
    Codec<Boolean> BOOL = (ops, json) -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isBoolean()
            ? DataResult.success(json.getAsBoolean()) : DataResult.error("Not a boolean: " + json);

    DataResult<A> decode(DynamicOps<?> ops, JsonElement json);

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        // Reads the input as gson JSON whatever ops is; the real Codec reads through ops.
        return decode(ops, (JsonElement) input);
    }

    default MapCodec<A> fieldOf(String name) {
        return (ops, object) -> object.has(name) ? decode(ops, object.get(name)) : DataResult.error("No key " + name + " in " + object);
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return (ops, object) -> object.has(name) ? decode(ops, object.get(name)).map(Optional::of) : DataResult.success(Optional.empty());
    }
}
