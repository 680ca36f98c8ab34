// Stand-in for the game's screen: its widgets, focus and input handling.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Minecraft minecraft = Minecraft.getInstance();
    protected final Font font = minecraft.font;
    protected final Component title;
    public int width;
    public int height;
    private final List<AbstractWidget> children = new ArrayList<>();
    private final List<AbstractWidget> renderables = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
        this.title = title;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        clearWidgets();
        init();
        setInitialFocus();
    }

    protected void init() {
    }

    protected void setInitialFocus() {
    }

    protected void setInitialFocus(AbstractWidget widget) {
        setFocused(widget);
    }

    public void resize(int width, int height) {
        init(width, height);
    }

    protected <T extends AbstractWidget> T addWidget(T widget) {
        children.add(widget);
        return widget;
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return addWidget(widget);
    }

    protected void clearWidgets() {
        children.clear();
        renderables.clear();
    }

    public List<AbstractWidget> renderables() {
        return renderables;
    }

    public void setFocused(AbstractWidget widget) {
        if (focused != null) focused.setFocused(false);
        focused = widget;
        if (widget != null) widget.setFocused(true);
    }

    public void setFocused(boolean focused) {
    }

    public boolean keyPressed(KeyEvent input) {
        // Escape always closes the screen, with no shouldCloseOnEsc or onClose step, and Tab does
        // no focus navigation, unlike the game's screen.
        if (input.isEscape()) {
            minecraft.setScreen(null);
            return true;
        }
        return focused != null && focused.keyPressed(input);
    }

    public boolean charTyped(char character) {
        return focused != null && focused.charTyped(character);
    }

    public boolean mouseClicked(MouseButtonEvent input, boolean doubleClick) {
        for (AbstractWidget child : List.copyOf(children)) {
            if (child.mouseClicked(input, doubleClick)) {
                if (child.shouldTakeFocusAfterInteraction()) setFocused(child);
                return true;
            }
        }
        return false;
    }

    /**
     * Drag, release and scroll reach no widget here, while the game's screen passes them on to its
     * children.
     */
    public boolean mouseDragged(MouseButtonEvent input, double dragX, double dragY) {
        return false;
    }

    public boolean mouseReleased(MouseButtonEvent input) {
        return false;
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        return false;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : List.copyOf(renderables)) widget.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }
}
