// Stand-in for the game's items: a handful of vanilla items, one or more for each branch the mod takes.
package net.minecraft.world.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.component.KineticWeapon;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.entity.BannerPattern;

public final class Items {
    public static final Dyed BANNER = new Dyed(register("white_banner", new Item()));
    public static final Item DECORATED_POT = register("decorated_pot", new Item());
    /**
     * Armour items carry only the equippable slot, with none of the game's other defaults such as
     * attributes or durability.
     */
    public static final Item IRON_HELMET = register("iron_helmet", armour(EquipmentSlot.HEAD));
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", armour(EquipmentSlot.CHEST));
    public static final Item IRON_LEGGINGS = register("iron_leggings", armour(EquipmentSlot.LEGS));
    public static final Item IRON_BOOTS = register("iron_boots", armour(EquipmentSlot.FEET));

    static {
        register("iron_sword", new Item().with(DataComponents.TOOL, new Tool()));
        register("iron_pickaxe", new Item().with(DataComponents.TOOL, new Tool()));
        register("iron_spear", new Item().with(DataComponents.KINETIC_WEAPON, new KineticWeapon()));
        // Only horse and pig may wear the saddle here; the game names the entities through a tag
        // that holds more types.
        register("saddle", new Item().with(DataComponents.EQUIPPABLE, new Equippable(EquipmentSlot.SADDLE,
                Optional.of(new HolderSet<>(List.of(entity(EntityTypes.HORSE), entity(EntityTypes.PIG)))))));
        // Two sherds stand for the whole tag, which in the game holds many more.
        BuiltInRegistries.ITEM.bindTag(ItemTags.DECORATED_POT_SHERDS.location(),
                List.of(holder("angler_pottery_sherd", new Item()), holder("archer_pottery_sherd", new Item())));
        register("creeper_banner_pattern", pattern("creeper"));
        register("flower_banner_pattern", pattern("flower"));
        register("pig_spawn_egg", new SpawnEggItem(EntityTypes.PIG));
        register("zombie_spawn_egg", new SpawnEggItem(EntityTypes.ZOMBIE));
        register("coast_armor_trim_smithing_template", new Item());
        register("stick", new Item());
        register("diamond", new Item());
        register("apple", new Item());
    }

    private static Item register(String name, Item item) {
        return holder(name, item).value();
    }

    private static Holder.Reference<Item> holder(String name, Item item) {
        return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), item);
    }

    private static Item armour(EquipmentSlot slot) {
        return new Item().with(DataComponents.EQUIPPABLE, new Equippable(slot, Optional.empty()));
    }

    private static Holder<EntityType<?>> entity(EntityType<?> type) {
        return new Holder.Reference<>(type.id(), type);
    }

    private static Item pattern(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return new Item().with(DataComponents.PROVIDES_BANNER_PATTERNS, new HolderSet<>(List.of(new Holder.Reference<>(id, new BannerPattern(id)))));
    }

    public record Dyed(Item white) {
    }
}
