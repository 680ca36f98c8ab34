// Stand-in for the game's armour stand.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    private boolean showArms;

    public ArmorStand(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void setShowArms(boolean showArms) {
        this.showArms = showArms;
    }

    @Override
    public String describe() {
        return (showArms ? " arms" : "") + super.describe();
    }
}
