// Stand-in for the game's entity models.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    public ModelPart bakeLayer(ModelLayerLocation layer) {
        return new ModelPart(layer);
    }
}
