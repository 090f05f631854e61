// Stand-in for the game's ServerWorld.
package net.minecraft;

import net.minecraft.client.main.Main;

public record class_3218(Main.Step step) {
	public class_5138 method_27056() {
		return new class_5138(step);
	}
}
