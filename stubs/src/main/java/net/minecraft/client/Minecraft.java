// Stand-in for the game client: the level, the player, the open screen and the mouse.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public final File gameDirectory;
    public final Gui gui = new Gui();
    public final Font font = new Font();
    private final SoundManager soundManager = new SoundManager();
    public Level level;
    public Player player;
    public int guiWidth = 480;
    public int guiHeight = 270;
    public double mouseX;
    public double mouseY;

    public Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public void setScreen(Screen screen) {
        gui.screen = screen;
        System.out.println("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null) screen.init(guiWidth, guiHeight);
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    /**
     * Builds a new model set on every call, unlike the game, which hands back the one set it
     * loaded.
     */
    public EntityModelSet getEntityModels() {
        return new EntityModelSet();
    }
}
