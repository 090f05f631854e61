// Stand-in: the game's MusicTracker; the game's own choice of music is left out.
package net.minecraft;

public class class_1142 {
	public class_1142(class_310 client) {
	}

	public void method_18669() {
	}
}
