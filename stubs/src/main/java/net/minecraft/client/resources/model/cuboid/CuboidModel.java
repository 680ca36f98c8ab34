// Stand-in for the game's model class that holds its shared Gson.
package net.minecraft.client.resources.model.cuboid;

import com.google.gson.Gson;

public final class CuboidModel {
    public static final Gson GSON = new Gson();
}
