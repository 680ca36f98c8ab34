// Stand-in for the game's language: the English texts of the classpath's lang files.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Map<String, String> TEXTS = new HashMap<>();

    public static void load(ClassLoader loader, String namespace) throws IOException {
        // Only en_us is read, while the game lays the chosen language over en_us.
        try (InputStream in = loader.getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(entry -> TEXTS.put(entry.getKey(), entry.getValue().getAsString()));
        }
    }

    public static String get(String key) {
        return TEXTS.getOrDefault(key, key);
    }
}
