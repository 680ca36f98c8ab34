// Stand-in for the game's Item: an id in the item registry and its default data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;

public class Item {
    final Map<DataComponentType<?>, Object> components = new HashMap<>();

    <T> Item with(DataComponentType<T> type, T value) {
        components.put(type, value);
        return this;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public String getCreatorModId(HolderLookup.Provider registries, ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(this).getNamespace();
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }
}
