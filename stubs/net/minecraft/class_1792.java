// Stand-in for the game's Item.
package net.minecraft;

public class class_1792 {
	public class_1792(class_1793 settings) {
	}

	public static class class_1793 {
		int field_8020 = 64;

		public class_1793 method_7889(int maxCount) {
			field_8020 = maxCount;
			return this;
		}
	}
}
