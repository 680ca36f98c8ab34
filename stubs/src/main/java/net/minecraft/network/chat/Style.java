// Stand-in for the game's text style: bold and a click event.
package net.minecraft.network.chat;

public record Style(boolean bold, ClickEvent clickEvent) {
    public static final Style EMPTY = new Style(false, null);

    public Style withClickEvent(ClickEvent clickEvent) {
        return new Style(bold, clickEvent);
    }
}
