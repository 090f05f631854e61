// Stand-in: the game's IntegratedServer, whose worlds hold the scenario step's structure.
package net.minecraft;

public record class_1132(String structure) {
	public class_3218 method_3847(class_5321<?> key) { return new class_3218(structure); }
}
