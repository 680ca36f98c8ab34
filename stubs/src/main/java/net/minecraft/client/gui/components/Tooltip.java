// Stand-in for the game's widget tooltip: a text and an optional image.
package net.minecraft.client.gui.components;

import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

public record Tooltip(Component message, Optional<TooltipComponent> component) {
    public static Tooltip create(Component message, Optional<TooltipComponent> component, Identifier style) {
        return new Tooltip(message, component);
    }
}
