// Stand-in for NeoForge's deferred register: entries made and registered when the registration event runs.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String namespace;
    private final Map<Identifier, Entry<T, ?>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) {
        this.key = key;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }

    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> supplier) {
        Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
        Entry<T, I> entry = new Entry<>(id, supplier);
        // A repeated name replaces the earlier entry here; NeoForge throws on duplicate
        // registrations.
        entries.put(id, entry);
        return entry;
    }

    /**
     * A second call adds another listener here, where NeoForge rejects it.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> entries.values().forEach(entry -> entry.register(event.registry(key))));
    }

    private static final class Entry<T, I extends T> implements Supplier<I> {
        private final Identifier id;
        private final Supplier<? extends I> supplier;
        private I value;

        Entry(Identifier id, Supplier<? extends I> supplier) {
            this.id = id;
            this.supplier = supplier;
        }

        void register(Registry<T> registry) {
            value = supplier.get();
            registry.register(id, value);
        }

        @Override
        public I get() {
            if (value == null) throw new NullPointerException("Registry object not present: " + id);
            return value;
        }
    }
}
