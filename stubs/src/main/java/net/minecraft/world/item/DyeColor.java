// Stand-in for the game's dye colours.
package net.minecraft.world.item;

public enum DyeColor {
    WHITE, RED;

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
