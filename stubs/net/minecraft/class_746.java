// Stand-in: the game's ClientPlayerEntity.
package net.minecraft;

/**
 * Takes a position array and submerged flag, unlike the game's, which takes client, world and
 * network handler.
 */
public class class_746 extends class_1297 {
	public class_746(double[] pos, boolean submerged) {
		super(class_2378.field_11145.get("minecraft:player"), pos, submerged);
	}
}
