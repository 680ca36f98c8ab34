// Stand-in for the game's tooltip data marker.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
