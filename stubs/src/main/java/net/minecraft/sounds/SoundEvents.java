// Stand-in for the game's sounds that the screens play.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent BOOK_PAGE_TURN = new SoundEvent(Identifier.withDefaultNamespace("item.book.page_turn"));
    public static final SoundEvent UI_BUTTON_CLICK = new SoundEvent(Identifier.withDefaultNamespace("ui.button.click"));
}
