// Stand-in for the game's model layers that the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
    public static final ModelLayerLocation STANDING_BANNER_FLAG = new ModelLayerLocation(Identifier.withDefaultNamespace("standing_banner"), "flag");
}
