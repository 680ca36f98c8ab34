// Stand-in for the game's in-world interface: the screen shown, if any.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public Screen screen;

    public Screen screen() {
        return screen;
    }
}
