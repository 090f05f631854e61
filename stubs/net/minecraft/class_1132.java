// Stand-in for the game's IntegratedServer: it holds the world of the scenario step's dimension.
package net.minecraft;

import net.minecraft.client.main.Main;

public record class_1132(Main.Step step) {
	public class_3218 method_3847(class_5321<?> key) {
		return key.method_29177().equals(new class_2960(step.world)) ? new class_3218(step) : null;
	}
}
