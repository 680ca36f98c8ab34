// Stand-in for the game's equipment slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, FEET, LEGS, CHEST, HEAD, SADDLE;

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
