// Stand-in for the game's registries that exist before a world: items, menus, professions and trims.
package net.minecraft.core.registries;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.item.equipment.trim.TrimPattern;

public final class BuiltInRegistries {
    /**
     * ITEM and MENU start empty in this stub, while the game's hold every item and menu.
     */
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
    public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU);
    public static final Registry<VillagerProfession> VILLAGER_PROFESSION = of(Registries.VILLAGER_PROFESSION, VillagerProfession::new, "none", "farmer", "librarian");
    /**
     * Trim patterns and materials get a few fixed entries here, while in the game they are
     * data-driven registries loaded with a world, not built-in ones.
     */
    public static final Registry<TrimPattern> TRIM_PATTERN = of(Registries.TRIM_PATTERN, TrimPattern::new, "bolt", "coast", "sentry");
    public static final Registry<TrimMaterial> TRIM_MATERIAL = of(Registries.TRIM_MATERIAL, TrimMaterial::new, "redstone", "iron");
    public static final List<Registry<?>> ALL = List.of(ITEM, MENU, VILLAGER_PROFESSION, TRIM_PATTERN, TRIM_MATERIAL);

    private static <T> Registry<T> of(ResourceKey<Registry<T>> key, Function<Identifier, T> factory, String... names) {
        Registry<T> registry = new Registry<>(key);
        for (String name : names) registry.register(Identifier.withDefaultNamespace(name), factory.apply(Identifier.withDefaultNamespace(name)));
        return registry;
    }
}
