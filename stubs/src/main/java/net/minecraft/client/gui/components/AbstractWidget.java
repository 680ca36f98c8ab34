// Stand-in for the game's widget: a box on the screen that can be hovered, focused and clicked.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private int x;
    private int y;
    protected final int width;
    protected final int height;
    protected final Component message;
    public boolean active = true;
    public boolean visible = true;
    private boolean hovered;
    private boolean focused;
    private Tooltip tooltip;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return active && visible && contains(mouseX, mouseY);
    }

    private boolean contains(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public boolean isHovered() {
        return hovered;
    }

    public boolean isHoveredOrFocused() {
        return hovered || focused;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    /**
     * Only stores the tooltip, unlike the game's widget, which shows the tooltip itself while
     * hovered.
     */
    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public boolean shouldTakeFocusAfterInteraction() {
        return true;
    }

    /**
     * Tests only the position, so any mouse button counts. The game's widget also checks the
     * button, then plays its sound and runs its click handling.
     */
    public boolean mouseClicked(MouseButtonEvent input, boolean doubleClick) {
        return isMouseOver(input.x(), input.y());
    }

    public boolean keyPressed(KeyEvent input) {
        return false;
    }

    public boolean charTyped(char character) {
        return false;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        if (!visible) return;
        hovered = contains(mouseX, mouseY);
        extractContents(graphics, mouseX, mouseY, partialTick);
    }

    protected abstract void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);
}
