// Stand-in for the game's level: its registries and its game time.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

public class Level {
    private final RegistryAccess registries;
    public long gameTime;

    public Level(RegistryAccess registries) {
        this.registries = registries;
    }

    public long getGameTime() {
        return gameTime;
    }

    public RegistryAccess registryAccess() {
        return registries;
    }
}
