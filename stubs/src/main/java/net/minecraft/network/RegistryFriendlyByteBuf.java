// Stand-in for the game's RegistryFriendlyByteBuf: a netty buffer with strings.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;

/**
 * Wraps a buffer, while the game's class extends ByteBuf.
 */
public class RegistryFriendlyByteBuf {
    private final ByteBuf source;

    public RegistryFriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public void writeUtf(String text) {
        ByteBufCodecs.STRING_UTF8.encode(source, text);
    }

    public String readUtf() {
        return ByteBufCodecs.STRING_UTF8.decode(source);
    }
}
