// Stand-in for the game's living entity: age and equipment.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    protected boolean baby;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public boolean isBaby() {
        return baby;
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /**
     * describe exists only in this stub; the game's LivingEntity has no such method.
     */
    public String describe() {
        StringBuilder state = new StringBuilder(baby ? " baby" : "");
        equipment.forEach((slot, stack) -> state.append(' ').append(slot).append('=').append(stack));
        return state.toString();
    }
}
