// Stand-in for the game's click events: opening a file.
package net.minecraft.network.chat;

import java.io.File;

public interface ClickEvent {
    record OpenFile(File file) implements ClickEvent {
    }
}
