// Stand-in for the game's item tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> DECORATED_POT_SHERDS = new TagKey<>(Registries.ITEM, Identifier.withDefaultNamespace("decorated_pot_sherds"));
}
