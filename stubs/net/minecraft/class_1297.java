// Stand-in for the game's entity; not the real game.
package net.minecraft;

public abstract class class_1297 {
    public class_1937 field_6002;
    /** On the ground. */
    public boolean field_5952;
    /** Touching water. */
    public boolean field_5957;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1299<?> type, class_1937 world) {
        field_6002 = world;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public boolean method_24828() {
        return field_5952;
    }

    public boolean method_5799() {
        return field_5957;
    }

    public void method_5773() {
    }
}
