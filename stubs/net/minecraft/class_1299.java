// Stand-in: the game's EntityType.
package net.minecraft;

public class class_1299 {
}
