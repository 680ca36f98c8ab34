// Stand-in for the game's entity: a type and an id.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    private int id;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
    }

    public EntityType<?> getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Box size here ignores baby age and pose, unlike the game.
     */
    public float getBbWidth() {
        return type.width();
    }

    public float getBbHeight() {
        return type.height();
    }
}
