// Stand-in for the integrated server: its registries and its data.
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.packs.resources.ResourceManager;

public class MinecraftServer {
    private final RegistryAccess.Frozen registries;
    private final ResourceManager resources;

    public MinecraftServer(RegistryAccess.Frozen registries, ResourceManager resources) {
        this.registries = registries;
        this.resources = resources;
    }

    public RegistryAccess.Frozen registryAccess() {
        return registries;
    }

    public ResourceManager getResourceManager() {
        return resources;
    }
}
