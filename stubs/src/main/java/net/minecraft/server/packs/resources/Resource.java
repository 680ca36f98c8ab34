// Stand-in for the game's Resource: one file of a data pack.
package net.minecraft.server.packs.resources;

import java.nio.file.Path;

public record Resource(Path path) {
}
