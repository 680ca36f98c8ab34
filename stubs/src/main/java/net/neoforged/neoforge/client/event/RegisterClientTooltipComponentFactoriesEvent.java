// Stand-in for NeoForge's tooltip factory registration: one factory a tooltip data class.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.neoforged.bus.api.Event;

public class RegisterClientTooltipComponentFactoriesEvent extends Event {
    public static final Map<Class<?>, Function<TooltipComponent, ClientTooltipComponent>> FACTORIES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends TooltipComponent> void register(Class<T> type, Function<? super T, ? extends ClientTooltipComponent> factory) {
        if (FACTORIES.putIfAbsent(type, (Function<TooltipComponent, ClientTooltipComponent>) factory) != null) {
            throw new IllegalStateException("Factory already registered for " + type.getName());
        }
    }

    /**
     * NeoForge's event has no such lookup; it stands in for the game turning tooltip data into a
     * component, matched by exact class.
     */
    public static ClientTooltipComponent create(TooltipComponent data) {
        Function<TooltipComponent, ClientTooltipComponent> factory = FACTORIES.get(data.getClass());
        if (factory == null) throw new IllegalArgumentException("Unknown TooltipComponent " + data.getClass().getName());
        return factory.apply(data);
    }
}
