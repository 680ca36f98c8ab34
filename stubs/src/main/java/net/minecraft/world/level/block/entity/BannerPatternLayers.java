// Stand-in for the game's banner pattern layers.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.item.DyeColor;

public record BannerPatternLayers(List<Layer> layers) {
    public static final BannerPatternLayers EMPTY = new BannerPatternLayers(List.of());

    public record Layer(Holder<BannerPattern> pattern, DyeColor color) {
        /**
         * Prints as pattern and colour only, unlike the record form the game prints.
         */
        @Override
        public String toString() {
            return pattern + " " + color;
        }
    }

    public static class Builder {
        private final List<Layer> layers = new ArrayList<>();

        public Builder add(Layer layer) {
            layers.add(layer);
            return this;
        }

        public Builder add(Holder<BannerPattern> pattern, DyeColor color) {
            return add(new Layer(pattern, color));
        }

        public BannerPatternLayers build() {
            return new BannerPatternLayers(List.copyOf(layers));
        }
    }
}
