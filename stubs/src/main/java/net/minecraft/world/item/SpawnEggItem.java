// Stand-in for the game's spawn egg: an item that names an entity type.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    SpawnEggItem(EntityType<?> type) {
        this.type = type;
    }

    public static EntityType<?> getType(ItemStack stack) {
        return ((SpawnEggItem) stack.getItem()).type;
    }
}
