// Stand-in for Brigadier's LiteralArgumentBuilder: one literal with a requirement and a command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
    public final String literal;
    public Predicate<S> requirement = source -> true;
    public Command<S> command;

    /**
     * Public here; Brigadier creates these through its static literal method instead.
     */
    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }
}
