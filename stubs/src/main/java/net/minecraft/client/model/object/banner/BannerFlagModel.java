// Stand-in for the game's banner flag model.
package net.minecraft.client.model.object.banner;

import net.minecraft.client.model.geom.ModelPart;

public record BannerFlagModel(ModelPart root) {
}
