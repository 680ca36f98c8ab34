// Stand-in for the game's baked model part.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
