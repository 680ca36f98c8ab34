// Stand-in for the game's trim pattern keys.
package net.minecraft.world.item.equipment.trim;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Only bolt here; the game defines a key for every vanilla pattern.
 */
public final class TrimPatterns {
    public static final ResourceKey<TrimPattern> BOLT = ResourceKey.create(Registries.TRIM_PATTERN, Identifier.withDefaultNamespace("bolt"));
}
