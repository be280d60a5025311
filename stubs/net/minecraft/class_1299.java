// Stand-in for the game's entity type; not the real game.
package net.minecraft;

public class class_1299<T> {
}
