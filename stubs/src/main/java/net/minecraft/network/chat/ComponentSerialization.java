// Stand-in for the game's text codec: a string, {"text": …}, {"translate": …} or a list of these.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class ComponentSerialization {
    public static final Codec<Component> CODEC = new Codec<>() {
        @Override
        public DataResult<Component> decode(com.mojang.serialization.DynamicOps<?> ops, JsonElement json) {
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) return DataResult.success(Component.literal(json.getAsString()));
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                // Style keys, "extra" and translation arguments are ignored here, while the game's
                // codec reads them.
                if (object.has("text")) return DataResult.success(Component.literal(object.get("text").getAsString()));
                if (object.has("translate")) return DataResult.success(Component.translatable(object.get("translate").getAsString()));
            }
            if (json.isJsonArray() && !json.getAsJsonArray().isEmpty()) {
                MutableComponent text = Component.literal("");
                for (JsonElement element : json.getAsJsonArray()) {
                    DataResult<Component> part = decode(ops, element);
                    if (part.error().isPresent()) return part;
                    text.append(part.result().get());
                }
                return DataResult.success(text);
            }
            return DataResult.error("Not a text component: " + json);
        }
    };
}
