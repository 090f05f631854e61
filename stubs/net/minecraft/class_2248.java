// Stand-in: the game's Block.
package net.minecraft;

public class class_2248 {
}
