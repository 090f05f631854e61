// Stand-in: the game's ServerWorld.
package net.minecraft;

public record class_3218(String structure) {
	public class_5138 method_27056() { return new class_5138(structure); }
}
