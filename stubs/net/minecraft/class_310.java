// Stand-in for the game's client; not the real game.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    /** The player. */
    public class_1309 field_1724;
    public final class_1060 textureManager = new class_1060();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }
}
