// Stand-in for the game's entity type: an id, a factory and a bounding box.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(Identifier id, BiFunction<EntityType<T>, Level, T> factory, float width, float height) {
    public T create(Level level, EntitySpawnReason reason) {
        return factory.apply(this, level);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
