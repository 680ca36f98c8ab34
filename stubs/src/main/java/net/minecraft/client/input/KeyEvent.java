// Stand-in for the game's key event.
package net.minecraft.client.input;

public record KeyEvent(int key) implements InputWithModifiers {
    public boolean isEscape() {
        return key == 256;
    }
}
