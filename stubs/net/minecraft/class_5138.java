// Stand-in: the game's StructureAccessor; the structure is all around the player.
package net.minecraft;

public record class_5138(String structure) {
	public class_3449 method_28388(class_2338 pos, boolean matchChildren, class_3195 feature) {
		return new class_3449(structure != null && class_2378.field_16644.get(structure) == feature);
	}
}
