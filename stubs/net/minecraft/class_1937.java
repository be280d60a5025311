// Stand-in for the game's world; not the real game.
package net.minecraft;

public class class_1937 {
    private final class_5455 registryManager;
    private final class_2874 dimensionType;

    /**
     * Takes only the two values its getters return, unlike the game's world, whose constructor
     * takes more.
     */
    public class_1937(class_5455 registryManager, class_2874 dimensionType) {
        this.registryManager = registryManager;
        this.dimensionType = dimensionType;
    }

    public class_2874 method_8597() {
        return dimensionType;
    }

    public class_5455 method_30349() {
        return registryManager;
    }
}
