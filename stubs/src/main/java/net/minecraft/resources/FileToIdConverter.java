// Stand-in for the game's FileToIdConverter: the files of one data folder and their ids.
package net.minecraft.resources;

import java.util.Map;

import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

public record FileToIdConverter(String prefix, String extension) {
    public static FileToIdConverter json(String name) {
        return new FileToIdConverter(name, ".json");
    }

    public Identifier fileToId(Identifier file) {
        return file.withPath(path -> path.substring(prefix.length() + 1, path.length() - extension.length()));
    }

    public Map<Identifier, Resource> listMatchingResources(ResourceManager resourceManager) {
        return resourceManager.listResources(prefix, id -> id.getPath().endsWith(extension));
    }
}
