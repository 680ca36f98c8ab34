// Stand-in for the game's text field: typed characters, Backspace and a responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private boolean editable = true;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
        if (responder != null) responder.accept(this.value);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setCanLoseFocus(boolean canLoseFocus) {
    }

    public void setTextColor(int color) {
    }

    public void setTextColorUneditable(int color) {
    }

    public void setInvertHighlightedTextColor(boolean invert) {
    }

    public void setBordered(boolean bordered) {
    }

    public boolean canConsumeInput() {
        return visible && isFocused() && editable;
    }

    @Override
    public boolean keyPressed(KeyEvent input) {
        // Only Backspace (GLFW key 259) is handled, always removing the last character, and typed
        // characters are always added at the end. The game's field edits at the cursor and also
        // handles Delete, arrows and selection.
        if (!canConsumeInput() || input.key() != 259) return false;
        if (!value.isEmpty()) setValue(value.substring(0, value.length() - 1));
        return true;
    }

    @Override
    public boolean charTyped(char character) {
        if (!canConsumeInput()) return false;
        setValue(value + character);
        return true;
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.text(font, value, getX(), getY(), -1, true);
    }
}
