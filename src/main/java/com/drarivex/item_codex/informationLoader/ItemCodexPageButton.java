/*
 * A 12-by-12 page-turn arrow that draws the vanilla recipe-book page sprites, pointing forward or
 * backward. It can also play the book page-turn sound when pressed.
 */
package com.drarivex.item_codex.informationLoader;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;

public class ItemCodexPageButton extends Button {
    private static final Identifier PAGE_FORWARD_HIGHLIGHTED_SPRITE = Identifier.withDefaultNamespace("recipe_book/page_forward_highlighted");
    private static final Identifier PAGE_FORWARD_SPRITE = Identifier.withDefaultNamespace("recipe_book/page_forward");
    private static final Identifier PAGE_BACKWARD_HIGHLIGHTED_SPRITE = Identifier.withDefaultNamespace("recipe_book/page_backward_highlighted");
    private static final Identifier PAGE_BACKWARD_SPRITE = Identifier.withDefaultNamespace("recipe_book/page_backward");
    private static final Component PAGE_BUTTON_NEXT = Component.translatable("book.page_button.next");
    private static final Component PAGE_BUTTON_PREVIOUS = Component.translatable("book.page_button.previous");
    /**
     * Chooses the arrow direction, the sprite pair and the label, next or previous.
     */
    private final boolean isForward;
    private final boolean playTurnSound;

    public ItemCodexPageButton(int x, int y, boolean isForward, Button.OnPress onPress, boolean playTurnSound) {
        // The message is never drawn as text, since extractContents only blits a sprite, but it
        // still serves as the button's narration.
        super(x, y, 12, 12, isForward ? PAGE_BUTTON_NEXT : PAGE_BUTTON_PREVIOUS, onPress, DEFAULT_NARRATION);
        this.isForward = isForward;
        this.playTurnSound = playTurnSound;
    }

    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
        Identifier sprite;
        if (this.isForward) {
            // Either mouse hover or keyboard focus switches to the highlighted sprite.
            sprite = this.isHoveredOrFocused() ? PAGE_FORWARD_HIGHLIGHTED_SPRITE : PAGE_FORWARD_SPRITE;
        } else {
            sprite = this.isHoveredOrFocused() ? PAGE_BACKWARD_HIGHLIGHTED_SPRITE : PAGE_BACKWARD_SPRITE;
        }

        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, sprite, this.getX(), this.getY(), 12, 12);
    }

    @Override
    public void playDownSound(SoundManager soundManager) {
        // Because super is not called, the default click sound never plays, and with the flag off
        // the button is silent.
        if (this.playTurnSound) {
            soundManager.play(SimpleSoundInstance.forUI(SoundEvents.BOOK_PAGE_TURN, 1.0F));
        }

    }

    @Override
    public boolean shouldTakeFocusAfterInteraction() {
        // Not keeping focus after a click stops the arrow from staying on its highlighted sprite
        // once the mouse moves away.
        return false;
    }
}
