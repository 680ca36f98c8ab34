// Stand-in for the game's villager data: the profession.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

/**
 * Holds no villager type or level, unlike the game.
 */
public record VillagerData(Holder<VillagerProfession> profession) {
    public VillagerData withProfession(HolderLookup.Provider registries, ResourceKey<VillagerProfession> key) {
        return new VillagerData(registries.lookupOrThrow(Registries.VILLAGER_PROFESSION).getOrThrow(key));
    }
}
