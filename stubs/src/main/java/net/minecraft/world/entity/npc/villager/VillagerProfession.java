// Stand-in for the game's villager profession.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record VillagerProfession(Identifier id) {
    public static final ResourceKey<VillagerProfession> FARMER = ResourceKey.create(Registries.VILLAGER_PROFESSION, Identifier.withDefaultNamespace("farmer"));
}
