// Stand-in for the game's input event marker.
package net.minecraft.client.input;

public interface InputWithModifiers {
}
