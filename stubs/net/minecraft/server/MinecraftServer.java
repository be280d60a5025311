// Stand-in for the game's server; not the real game.
package net.minecraft.server;

import net.minecraft.class_5455;

public class MinecraftServer {
    private final class_5455 registryManager = new class_5455();

    public class_5455 method_30611() {
        return registryManager;
    }
}
