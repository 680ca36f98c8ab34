// Stand-in for the game's ResourceManager: the data folders of the classpath and the data packs, later ones winning.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;

public class ResourceManager {
    private final List<Path> roots;

    public ResourceManager(List<Path> roots) {
        this.roots = roots;
    }

    public Map<Identifier, Resource> listResources(String folder, Predicate<Identifier> filter) {
        Map<Identifier, Resource> found = new TreeMap<>(Comparator.comparing(Identifier::toString));
        for (Path root : roots) {
            try (Stream<Path> namespaces = Files.list(root)) {
                for (Path namespace : namespaces.toList()) {
                    Path dir = namespace.resolve(folder);
                    if (!Files.isDirectory(dir)) continue;
                    try (Stream<Path> files = Files.walk(dir)) {
                        files.filter(Files::isRegularFile).forEach(file -> {
                            // Ids are built from the names on disk with no check here, while the
                            // game skips any file whose path is not a valid id.
                            Identifier id = Identifier.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""),
                                    namespace.relativize(file).toString().replace('\\', '/'));
                            if (filter.test(id)) found.put(id, new Resource(file));
                        });
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }

    public BufferedReader openAsReader(Identifier id) throws IOException {
        for (Path root : roots.reversed()) {
            Path file = root.resolve(id.getNamespace()).resolve(id.getPath());
            if (Files.isRegularFile(file)) return Files.newBufferedReader(file);
        }
        throw new FileNotFoundException(id.toString());
    }
}
