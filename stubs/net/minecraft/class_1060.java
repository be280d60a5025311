// Stand-in for the game's texture manager; not the real game.
package net.minecraft;

public class class_1060 {
    /** The id of the texture bound last, kept where the game would upload the texture. */
    public class_2960 bound;

    public void method_22817(class_2960 id) {
        bound = id;
    }
}
