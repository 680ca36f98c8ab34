// Stand-in for NeoForge's configuration screen: lists the mod's config values.
package net.neoforged.neoforge.client.gui;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigurationScreen extends Screen {
    private final ModContainer mod;

    public ConfigurationScreen(ModContainer mod, Screen parent) {
        super(Component.literal(mod.displayName));
        this.mod = mod;
    }

    /**
     * Draws each value only as a read-only "path = value" line, unlike NeoForge's editable screen,
     * and the parent passed in is never used.
     */
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.centeredText(font, title.getString(), width / 2, 8, -1);
        int y = 20;
        for (ModConfigSpec spec : mod.configs.values()) {
            for (ModConfigSpec.ConfigValue<?> value : spec.values) {
                Object shown = value.get() instanceof List<?> list ? list.stream().map(element -> "\"" + element + "\"").toList() : value.get();
                graphics.text(font, value.path + " = " + shown, 20, y += 12, -1, false);
            }
        }
    }
}
