// Stand-in: the game's Item.
package net.minecraft;

public class class_1792 {
	public static class class_1793 {
		public class_1793 method_7889(int maxCount) { return this; }
	}
}
