/*
 * Keeps an ordered list of text entries in memory and mirrors it to item_codex_items.txt in the
 * given game folder. The constructor preloads the file's entries, addEntry appends one unless it
 * repeats the last, and each append rewrites the file through save() with two fixed lines first.
 * writeAll instead overwrites the file with exactly the given lines, without those two lines and
 * without changing the in-memory list.
 */
package com.drarivex.item_codex.informationLoader;

import com.mojang.logging.LogUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.ArrayListDeque;

import org.slf4j.Logger;

public class MissingItemsList {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * save() writes HEADER and WARNING as the first two lines, and the constructor drops them by
     * exact match, so changing either text makes older files load the old text as an entry.
     */
    private static final String HEADER = "This file will list all items without booklet inserts from the list of mod ids in the mod configs";
    private static final String WARNING = "WARNING: This file will always be deleted when you close minecraft and will be back on loading a world";

    public final Path locationPath;
    private final ArrayListDeque<String> entries = new ArrayListDeque<>();

    /**
     * Every line of an existing file is loaded but the two header lines, which save() writes anew.
     */
    public MissingItemsList(Path gameFolder) {
        locationPath = gameFolder.resolve("item_codex_items.txt");
        if (Files.exists(locationPath)) {
            try (BufferedReader reader = Files.newBufferedReader(locationPath, StandardCharsets.UTF_8)) {
                // Duplicates already in the file are kept, since addEntry's repeat check is not
                // applied here.
                entries.addAll(reader.lines().filter(line -> !line.equals(HEADER) && !line.equals(WARNING)).toList());
            } catch (Exception exception) {
                LOGGER.error("Failed to read {}, missing booklet items will be missing", "item_codex_items.txt", exception);
            }
        }
    }

    public void writeAll(List<String> items) {
        try {
            // CREATE with TRUNCATE_EXISTING replaces any previous content; each string becomes one
            // UTF-8 line.
            Files.write(locationPath,
                    items,
                    StandardOpenOption.CREATE,
                    StandardOpenOption.TRUNCATE_EXISTING);
        } catch (IOException e) {
            System.err.println("Failed to write missing items list: " + e.getMessage());
        }
    }


    public void addEntry(String entry) {
        // Only a repeat of the last entry is skipped. On an empty list equals(null) is false, so
        // the first entry is always added.
        if (!entry.equals(entries.peekLast())) {
            entries.addLast(entry);
            // Each accepted entry rewrites the whole file.
            save();
        }
    }

    private void save() {
        // With no open options the file is created or truncated, so every save writes the full
        // list from scratch.
        try (BufferedWriter writer = Files.newBufferedWriter(locationPath, StandardCharsets.UTF_8)) {
            writer.write(HEADER);
            writer.newLine();
            writer.write(WARNING);
            writer.newLine();

            for (String entry : entries) {
                writer.write(entry);
                writer.newLine();
            }
        } catch (IOException exception) {
            LOGGER.error("Failed to write {}, missing booklet items will be missing", "item_codex_items.txt", exception);
        }
    }

    /**
     * Returns the live deque, so changes made through it skip both the repeat check and save().
     */
    public Collection<String> entries() {
        return entries;
    }
}
