// Stand-in for the game's slot: one place of an inventory at a spot of its screen.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory container;
    private final int index;
    public final int x;
    public final int y;

    public Slot(Inventory container, int index, int x, int y) {
        this.container = container;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() {
        return index < container.items.size() ? container.items.get(index) : ItemStack.EMPTY;
    }

    public boolean hasItem() {
        return !getItem().isEmpty();
    }
}
