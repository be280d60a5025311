// Stand-in for the game's registry manager; not the real game.
package net.minecraft;

public class class_5455 {
    private final class_2378<class_2874> dimensionTypes = new class_2378<>();

    /** The dimension type registry. */
    public class_2378<class_2874> method_30518() {
        return dimensionTypes;
    }
}
