/*
 * Declares a local config with one list of namespace strings, the mod ids that the refresh command
 * checks for codex coverage. The built spec is registered by the mod's constructor.
 */
package com.drarivex.item_codex;

import java.util.List;
import java.util.regex.Pattern;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = ItemCodex.MODID)
public class Config
{
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Every entry must be a String made only of lowercase letters, digits, '-', '_' and '.'. The
     * default is a one-element list, so it is not empty.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> MOD_IDS = BUILDER
            .comment("A list of mod ids to check if all items are registered in the item codex.")
            .defineList("mod_ids", List.of(""), () -> "", e -> e instanceof String string && Pattern.compile("^[a-z-0-9_.-]*$").matcher(string).matches());


    static final ModConfigSpec SPEC = BUILDER.build();

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {

    }
}
