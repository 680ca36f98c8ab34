// Stand-in for the game's animals: living entities that can be babies.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Animal extends LivingEntity {
    public Animal(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void setBaby(boolean baby) {
        this.baby = baby;
    }
}
