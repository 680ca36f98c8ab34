// Stand-in for the game's ItemStack: an item and the components set on it.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

/**
 * No count is kept; empty means a null item rather than air or a zero count.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null);
    private final Item item;
    private final Map<DataComponentType<?>, Object> patch = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    public ItemStack(Holder<Item> item) {
        this(item.value());
    }

    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return item == null;
    }

    /**
     * Custom and item name components are ignored here.
     */
    public Component getHoverName() {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        return Component.translatable("item." + id.getNamespace() + "." + id.getPath());
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return (T) (patch.containsKey(type) ? patch.get(type) : item.components.get(type));
    }

    public <T> void set(DataComponentType<T> type, T value) {
        patch.put(type, value);
    }

    public boolean has(DataComponentType<?> type) {
        return get(type) != null;
    }

    public boolean is(TagKey<Item> tag) {
        return BuiltInRegistries.ITEM.is(tag, item);
    }

    @Override
    public String toString() {
        return item + patch.toString();
    }
}
