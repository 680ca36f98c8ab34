// Stand-in for NeoForge's client sender: encodes, decodes and hands the payload to the integrated server's handler.
package net.neoforged.neoforge.client.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class ClientPacketDistributor {
    private static final IPayloadContext CONTEXT = new IPayloadContext() {
        @Override
        public void enqueueWork(Runnable task) {
            Main.server.execute(task);
        }

        @Override
        public Player player() {
            // Gives the client's own player, whereas NeoForge's server-side context gives the
            // sending server player.
            return Minecraft.getInstance().player;
        }
    };

    public static void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.Registration<?> registration = PayloadRegistrar.TO_SERVER.get(payload.type());
        if (registration == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
        deliver(registration, payload);
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(PayloadRegistrar.Registration<T> registration, CustomPacketPayload payload) {
        ByteBuf buffer = Unpooled.buffer();
        registration.codec().encode(buffer, (T) payload);
        // The handler runs at once on the sending thread, with no network between.
        registration.handler().handle(registration.codec().decode(buffer), CONTEXT);
    }
}
