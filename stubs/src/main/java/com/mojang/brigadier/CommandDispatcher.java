// Stand-in for Brigadier's CommandDispatcher: literal commands only.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        literals.put(command.literal, command);
    }

    public int execute(String input, S source) {
        // Matches the trimmed input as one literal; Brigadier parses and throws
        // CommandSyntaxException instead.
        LiteralArgumentBuilder<S> node = literals.get(input.trim());
        if (node == null || node.command == null || !node.requirement.test(source)) {
            throw new IllegalArgumentException("Unknown or incomplete command");
        }
        return node.command.run(new CommandContext<>(source));
    }
}
