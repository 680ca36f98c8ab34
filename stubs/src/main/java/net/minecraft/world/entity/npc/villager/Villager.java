// Stand-in for the game's villager.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Villager extends LivingEntity {
    /**
     * Only the profession is kept; the game's VillagerData also holds a villager type and a level.
     */
    private VillagerData data = new VillagerData(BuiltInRegistries.VILLAGER_PROFESSION.get(Identifier.withDefaultNamespace("none")).orElseThrow());

    public Villager(EntityType<?> type, Level level) {
        super(type, level);
    }

    public VillagerData getVillagerData() {
        return data;
    }

    public void setVillagerData(VillagerData data) {
        this.data = data;
    }

    @Override
    public String describe() {
        return super.describe() + " profession=" + data.profession();
    }
}
