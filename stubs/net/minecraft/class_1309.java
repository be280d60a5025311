// Stand-in for the game's living entity; not the real game.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    /** The game's gravity: while airborne, vertical speed falls by 0.08 a tick. */
    @Override
    public void method_5773() {
        class_243 v = method_18798();
        if (!method_24828()) method_18800(v.field_1352, v.field_1351 - 0.08, v.field_1350);
    }

    /** The game's fall damage. */
    public int method_23329(float fallDistance, float damageMultiplier) {
        return Math.max(0, (int) Math.ceil((fallDistance - 3) * damageMultiplier));
    }
}
