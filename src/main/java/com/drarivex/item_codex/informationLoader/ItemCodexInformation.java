/*
 * Describes one codex entry as decoded from data: the items it covers, text on how to find and use
 * them, and optional extras. Some extras pick a preview, such as a villager profession, trim
 * pattern, baby rendering or effect icon. CODEC maps the JSON keys onto the record components.
 */
package com.drarivex.item_codex.informationLoader;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.core.registries.codec.RegistryCodecs;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.trim.TrimPattern;
import net.minecraft.world.item.equipment.trim.TrimPatterns;

/**
 * Several JSON keys differ from the component names: obtained comes from how_to_find, description
 * from item_use, showsModIDTooltip from showsModTooltip, background from background_texture,
 * canRenderBaby from rendersBaby, and mobEffectIcon from mob_effect_icon. items, how_to_find and
 * item_use are required, so an entry missing any of them fails to decode. items is a holder set:
 * an item id, a list of ids or a tag. Because of orElse, the boxed showsModIDTooltip is never null
 * after decoding.
 */
public record ItemCodexInformation(Optional<Component> title, HolderSet<Item> items, Component obtained, Component description, Boolean showsModIDTooltip,
                                   Optional<Identifier> background, Optional<Boolean> canRenderBaby,
                                   Optional<ResourceKey<VillagerProfession>> profession,
                                   Optional<Identifier> mobEffectIcon, Optional<ResourceKey<TrimPattern>> trimPattern) {

    /**
     * orElse replaces a value that fails to decode. showsModTooltip is true when absent or not a
     * boolean. rendersBaby, profession and trim_pattern stay empty when absent, since the screen
     * picks an entry's preview by their presence, and become true, FARMER and BOLT when malformed.
     */
    public static final Codec<ItemCodexInformation> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            ComponentSerialization.CODEC.optionalFieldOf("title").forGetter(ItemCodexInformation::title),
            RegistryCodecs.holderSet(Registries.ITEM).fieldOf("items").forGetter(ItemCodexInformation::items),
            ComponentSerialization.CODEC.fieldOf("how_to_find").forGetter(ItemCodexInformation::obtained),
            ComponentSerialization.CODEC.fieldOf("item_use").forGetter(ItemCodexInformation::description),
            Codec.BOOL.fieldOf("showsModTooltip").orElse(true).forGetter(ItemCodexInformation::showsModIDTooltip),
            Identifier.CODEC.optionalFieldOf("background_texture").forGetter(ItemCodexInformation::background),
            Codec.BOOL.optionalFieldOf("rendersBaby").orElse(Optional.of(true)).forGetter(ItemCodexInformation::canRenderBaby),
            ResourceKey.codec(Registries.VILLAGER_PROFESSION).optionalFieldOf("profession").orElse(Optional.of(VillagerProfession.FARMER)).forGetter(ItemCodexInformation::profession),
            Identifier.CODEC.optionalFieldOf("mob_effect_icon").forGetter(ItemCodexInformation::mobEffectIcon),
            ResourceKey.codec(Registries.TRIM_PATTERN).optionalFieldOf("trim_pattern").orElse(Optional.of(TrimPatterns.BOLT)).forGetter(ItemCodexInformation::trimPattern)
    ).apply(inst, ItemCodexInformation::new));
}
