// Stand-in for the game's feature flags: always the empty set.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    private static final FeatureFlagSet EMPTY = new FeatureFlagSet();

    public static FeatureFlagSet of() {
        return EMPTY;
    }
}
