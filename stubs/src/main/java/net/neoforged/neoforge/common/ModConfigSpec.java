// Stand-in for NeoForge's config spec: values read from a TOML file, written with defaults and comments where missing or invalid.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ModConfigSpec {
    public final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
            config.load();
            boolean corrected = false;
            for (ConfigValue<?> value : values) corrected |= value.load(config);
            if (corrected) config.save();
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * The newElement supplier is ignored in this stub; NeoForge uses it to make entries added
         * in its config screen.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> elementValidator) {
            ConfigValue<List<? extends T>> value = new ConfigValue<>(path, comment, defaultValue,
                    stored -> stored instanceof List<?> list && list.stream().allMatch(elementValidator));
            values.add(value);
            comment = null;
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(List.copyOf(values));
        }
    }

    public static class ConfigValue<T> {
        public final String path;
        private final String comment;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private T value;

        ConfigValue(String path, String comment, T defaultValue, Predicate<Object> validator) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.validator = validator;
        }

        /**
         * Before load this gives null, where NeoForge throws because the config is not loaded yet.
         */
        public T get() {
            return value;
        }

        @SuppressWarnings("unchecked")
        private boolean load(CommentedFileConfig config) {
            Object stored = config.get(path);
            if (validator.test(stored)) {
                value = (T) stored;
                return false;
            }
            config.set(path, defaultValue);
            config.setComment(path, " " + comment);
            value = defaultValue;
            return true;
        }
    }
}
