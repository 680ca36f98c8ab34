// Stand-in for the game's entity types that the mod and the stand-in items name.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.npc.villager.Villager;

public final class EntityTypes {
    public static final EntityType<ArmorStand> ARMOR_STAND = new EntityType<>(Identifier.withDefaultNamespace("armor_stand"), ArmorStand::new, 0.5F, 1.975F);
    public static final EntityType<Villager> VILLAGER = new EntityType<>(Identifier.withDefaultNamespace("villager"), Villager::new, 0.6F, 1.95F);
    /**
     * Pig and horse are built as plain Animal, and zombie as plain LivingEntity, not the game's
     * own classes.
     */
    public static final EntityType<Animal> PIG = new EntityType<>(Identifier.withDefaultNamespace("pig"), Animal::new, 0.9F, 0.9F);
    public static final EntityType<Animal> HORSE = new EntityType<>(Identifier.withDefaultNamespace("horse"), Animal::new, 1.4F, 1.6F);
    public static final EntityType<LivingEntity> ZOMBIE = new EntityType<>(Identifier.withDefaultNamespace("zombie"), LivingEntity::new, 0.6F, 1.95F);
}
