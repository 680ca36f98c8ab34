// Stand-in for the game's command source: a server, a permission level and the chat it answers in.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public record CommandSourceStack(MinecraftServer server, int permissionLevel) {
    public MinecraftServer getServer() {
        return server;
    }

    public void sendSystemMessage(Component message) {
        ClickEvent click = message.getStyle().clickEvent();
        System.out.println("[chat] " + message.getString() + (click instanceof ClickEvent.OpenFile(var file) ? " [click: open file " + file + "]" : ""));
    }

    /**
     * allowLogging is ignored here, while the game also relays a logged success to operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        sendSystemMessage(message.get());
    }

    public void sendFailure(Component message) {
        sendSystemMessage(message);
    }
}
