/*
 * Defines a network payload that carries one name string, and its handler, which opens an
 * ItemCodexMenu built from that name for the player who receives it. STREAM_CODEC converts the
 * record to and from bytes, TYPE identifies it, and handleOpenCodex defers the menu opening
 * through the context's work queue.
 */
package com.drarivex.item_codex.informationLoader;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Carries one UTF-8 string, the name, which the handler passes to a new ItemCodexMenu.
 */
public record ItemCodexScreenPayload(String name) implements CustomPacketPayload {
    /**
     * Identifies this payload on the wire under the item_codex namespace; type() returns this one
     * instance.
     */
    public static final CustomPacketPayload.Type<ItemCodexScreenPayload> TYPE =
            new CustomPacketPayload.Type<>(
                    Identifier.fromNamespaceAndPath("item_codex", "item_codex_packet")
            );

    /**
     * Composes a single field: the name is written as a UTF-8 string and read back into the record
     * constructor.
     */
    public static final StreamCodec<ByteBuf, ItemCodexScreenPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.STRING_UTF8, ItemCodexScreenPayload::name,
                    ItemCodexScreenPayload::new
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handleOpenCodex(ItemCodexScreenPayload payload, IPayloadContext context) {
        // Runs the body on the main game thread instead of the network thread that calls the
        // handler.
        context.enqueueWork(() -> {
            Player player = context.player();

            // The writer also sends the name to the client, so both sides build the menu from the
            // same string.
            player.openMenu(new SimpleMenuProvider(
                    (id, inv, p) -> new ItemCodexMenu(
                            id, inv, payload.name
                    ),
                    Component.literal("")

            ),
                    (buf) -> buf.writeUtf(payload.name())
            );


        });
    }
}
