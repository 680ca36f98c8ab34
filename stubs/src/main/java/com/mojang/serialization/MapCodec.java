// Stand-in for DataFixerUpper's MapCodec: decodes one field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

@FunctionalInterface
public interface MapCodec<A> {
    DataResult<A> decode(DynamicOps<?> ops, JsonObject object);

    default MapCodec<A> orElse(A value) {
        return (ops, object) -> {
            DataResult<A> result = decode(ops, object);
            return result.result().isPresent() ? result : DataResult.success(value);
        };
    }

    /**
     * Ignores the getter, which the real builder uses for encoding; this stub only decodes.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }

    default Codec<A> codec() {
        return (ops, json) -> json.isJsonObject() ? decode(ops, json.getAsJsonObject()) : DataResult.error("Not a map: " + json);
    }
}
