// Stand-in for the game's item entity; not the real game.
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    /** The game's gravity for items: while airborne, vertical speed falls by 0.04 a tick. */
    @Override
    public void method_5773() {
        class_243 v = method_18798();
        if (!method_24828()) method_18800(v.field_1352, v.field_1351 - 0.04, v.field_1350);
    }
}
