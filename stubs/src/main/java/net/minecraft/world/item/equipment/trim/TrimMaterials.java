// Stand-in for the game's trim material keys.
package net.minecraft.world.item.equipment.trim;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Only redstone here; the game defines a key for every vanilla material.
 */
public final class TrimMaterials {
    public static final ResourceKey<TrimMaterial> REDSTONE = ResourceKey.create(Registries.TRIM_MATERIAL, Identifier.withDefaultNamespace("redstone"));
}
