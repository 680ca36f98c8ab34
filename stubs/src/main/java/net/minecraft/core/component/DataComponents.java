// Stand-in for the game's item data components that the mod reads or sets.
package net.minecraft.core.component;

import net.minecraft.core.HolderSet;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.KineticWeapon;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.item.equipment.trim.ArmorTrim;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.PotDecorations;

/**
 * Each component type here is only a name; the game's types also carry the codecs that save and
 * send their values.
 */
public final class DataComponents {
    public static final DataComponentType<Tool> TOOL = new DataComponentType<>("tool");
    public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>("equippable");
    public static final DataComponentType<KineticWeapon> KINETIC_WEAPON = new DataComponentType<>("kinetic_weapon");
    public static final DataComponentType<HolderSet<BannerPattern>> PROVIDES_BANNER_PATTERNS = new DataComponentType<>("provides_banner_patterns");
    public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>("banner_patterns");
    public static final DataComponentType<PotDecorations> POT_DECORATIONS = new DataComponentType<>("pot_decorations");
    public static final DataComponentType<ArmorTrim> TRIM = new DataComponentType<>("trim");
    public static final DataComponentType<Identifier> TOOLTIP_STYLE = new DataComponentType<>("tooltip_style");
}
