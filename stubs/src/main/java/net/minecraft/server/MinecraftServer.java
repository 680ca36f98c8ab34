// Stand-in for the integrated server: its registries, its data, its directory and the work queued for its thread.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.packs.resources.ResourceManager;

public class MinecraftServer {
    private final RegistryAccess.Frozen registries;
    private final ResourceManager resources;
    private final Path directory;
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public MinecraftServer(RegistryAccess.Frozen registries, ResourceManager resources, Path directory) {
        this.registries = registries;
        this.resources = resources;
        this.directory = directory;
    }

    public RegistryAccess.Frozen registryAccess() {
        return registries;
    }

    public ResourceManager getResourceManager() {
        return resources;
    }

    public Path getServerDirectory() {
        return directory;
    }

    /**
     * execute always queues until runAllTasks, while the game runs a task at once when called on
     * the server thread.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runAllTasks() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }
}
