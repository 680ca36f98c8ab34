// Stand-in for the game's registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.item.equipment.trim.TrimPattern;

public final class Registries {
    public static final ResourceKey<Registry<Item>> ITEM = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("item"));
    public static final ResourceKey<Registry<MenuType<?>>> MENU = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("menu"));
    public static final ResourceKey<Registry<VillagerProfession>> VILLAGER_PROFESSION = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("villager_profession"));
    public static final ResourceKey<Registry<TrimPattern>> TRIM_PATTERN = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("trim_pattern"));
    public static final ResourceKey<Registry<TrimMaterial>> TRIM_MATERIAL = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("trim_material"));
}
