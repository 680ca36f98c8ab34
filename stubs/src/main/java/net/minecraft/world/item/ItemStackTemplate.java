// Stand-in for the game's ItemStackTemplate: an item by holder.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;

public record ItemStackTemplate(Holder<Item> item) {
    public boolean is(TagKey<Item> tag) {
        return BuiltInRegistries.ITEM.is(tag, item.value());
    }

    @Override
    public String toString() {
        return item.toString();
    }
}
