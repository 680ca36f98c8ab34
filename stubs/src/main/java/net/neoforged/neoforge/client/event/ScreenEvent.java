// Stand-in for NeoForge's screen events.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    public abstract static class KeyPressed extends ScreenEvent {
        private final KeyEvent input;

        protected KeyPressed(Screen screen, KeyEvent input) {
            super(screen);
            this.input = input;
        }

        /**
         * Only the key code is exposed; NeoForge's event also gives scan code and modifiers.
         */
        public int getKey() {
            return input.key();
        }

        public static class Pre extends KeyPressed implements ICancellableEvent {
            public Pre(Screen screen, KeyEvent input) {
                super(screen, input);
            }
        }
    }
}
