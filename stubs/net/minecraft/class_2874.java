// Stand-in for the game's dimension type; not the real game.
package net.minecraft;

public class class_2874 {
}
