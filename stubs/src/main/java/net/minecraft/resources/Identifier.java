// Stand-in for the game's namespaced id.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.function.UnaryOperator;

public record Identifier(String namespace, String path) {
    public static final Codec<Identifier> CODEC = (ops, json) -> {
        Identifier id = json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() ? tryParse(json.getAsString()) : null;
        return id == null ? DataResult.error("Not a valid id: " + json) : DataResult.success(id);
    };

    /**
     * Neither this nor fromNamespaceAndPath checks the characters, unlike the game, which throws
     * on an id that is not valid.
     */
    public static Identifier withDefaultNamespace(String path) {
        return new Identifier("minecraft", path);
    }

    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public static Identifier tryParse(String text) {
        int colon = text.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : text.substring(0, colon);
        String path = text.substring(colon + 1);
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+") ? new Identifier(namespace, path) : null;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    public Identifier withPath(UnaryOperator<String> operator) {
        return new Identifier(namespace, operator.apply(path));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
