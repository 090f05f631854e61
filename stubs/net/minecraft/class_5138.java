// Stand-in for the game's StructureAccessor: the scenario step's structure is all around the player.
package net.minecraft;

import net.minecraft.client.main.Main;

public record class_5138(Main.Step step) {
	public class_3449 method_28388(class_2338 pos, boolean matchChildren, class_3195 feature) {
		return new class_3449(step.structure != null && class_2378.field_16644.get(step.structure) == feature);
	}
}
