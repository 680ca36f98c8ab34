/*
 * Reads the "items" field of a JSON object as a set of item registry references and returns the
 * items they resolve to. The provider's serialization context lets ids and tags resolve against
 * the loaded registries.
 */
package com.drarivex.item_codex.informationLoader;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.core.registries.codec.RegistryCodecs;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.item.Item;

public class TempCompareItems {

    public static Set<Item> extractItemsFromJson(JsonElement json, HolderLookup.Provider provider) {
        Set<Item> itemsInJson = new HashSet<>();

        // Codec to parse the "items" field inside the JSON
        Codec<HolderSet<Item>> itemsCodec =
                RegistryCodecs.holderSet(Registries.ITEM).fieldOf("items").codec();

        // Context to serialize/deserialize with dynamic registry awareness
        RegistryOps<JsonElement> ctx = provider.createSerializationContext(JsonOps.INSTANCE);

        // result() discards the error, so a missing or invalid field returns an empty set with
        // nothing logged.
        itemsCodec.parse(ctx, json).result().ifPresent(holderSet -> {
            for (Holder<Item> holder : holderSet) {
                itemsInJson.add(holder.value());
            }
        });

        return itemsInJson;
    }
}
