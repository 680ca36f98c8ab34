// Stand-in for the game's GUI drawing: prints one [draw] line a drawing call.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.object.banner.BannerFlagModel;
import net.minecraft.resources.Identifier;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.joml.Matrix3x2fStack;

public class GuiGraphicsExtractor {
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public Matrix3x2fStack pose() {
        return pose;
    }

    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draw("blit " + texture + " " + x + "," + y + " " + width + "x" + height + missing(texture));
    }

    public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height) {
        draw("sprite " + sprite + " " + x + "," + y + " " + width + "x" + height + missing(sprite.withPath(path -> "textures/gui/sprites/" + path + ".png")));
    }

    public void item(ItemStack stack, int x, int y) {
        draw("item " + stack + " " + x + "," + y);
    }

    /**
     * Font, color and shadow are ignored and only the text and position are printed, unlike the
     * game, which draws the glyphs.
     */
    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        draw("text \"" + text + "\" " + x + "," + y);
    }

    public void text(Font font, FormattedCharSequence text, int x, int y, int color) {
        StringBuilder line = new StringBuilder();
        text.accept((index, style, codePoint) -> {
            line.appendCodePoint(codePoint);
            return true;
        });
        text(font, line.toString(), x, y, color, false);
    }

    public void centeredText(Font font, String text, int x, int y, int color) {
        text(font, text, x - font.width(text) / 2, y, color, true);
    }

    public void bannerPattern(BannerFlagModel flag, DyeColor baseColor, BannerPatternLayers patterns, int x0, int y0, int x1, int y1) {
        draw("banner " + baseColor + " " + patterns.layers() + " " + x0 + "," + y0 + "-" + x1 + "," + y1);
    }

    public void entity(String state, int x0, int y0, int x1, int y1, int scale) {
        draw("entity " + state + " " + x0 + "," + y0 + "-" + x1 + "," + y1 + " scale " + scale);
    }

    private static void draw(String line) {
        System.out.println("[draw] " + line);
    }

    private static String missing(Identifier file) {
        String path = "assets/" + file.getNamespace() + "/" + file.getPath();
        // Unlike the game, which draws its missing-texture pattern, this stub only tags the
        // printed line with " missing". A minecraft-namespace file always counts as found. Any
        // other file must be on the classpath under assets or inside a folder under the game
        // directory's resourcepacks.
        if (file.getNamespace().equals("minecraft") || GuiGraphicsExtractor.class.getClassLoader().getResource(path) != null) return "";
        Path packs = Minecraft.getInstance().gameDirectory.toPath().resolve("resourcepacks");
        if (!Files.isDirectory(packs)) return " missing";
        try (Stream<Path> list = Files.list(packs)) {
            return list.anyMatch(pack -> Files.exists(pack.resolve(path))) ? "" : " missing";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
