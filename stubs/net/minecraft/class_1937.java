// Stand-in for the game's world; not the real game.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    private final MinecraftServer server;
    private final class_2874 dimensionType;

    public class_1937(MinecraftServer server, class_2874 dimensionType) {
        this.server = server;
        this.dimensionType = dimensionType;
    }

    public class_2874 method_8597() {
        return dimensionType;
    }

    public MinecraftServer method_8503() {
        return server;
    }
}
