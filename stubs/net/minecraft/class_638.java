// Stand-in: the game's ClientWorld: a scenario step's dimension, biome, blocks ("x,y,z") and entities.
package net.minecraft;

import java.util.List;
import net.minecraft.client.main.Main;

public record class_638(Main.Step step) {
	public class_5321<?> method_27983() { return new class_5321<>(new class_2960(step.world)); }
	public long method_8532() { return step.time; }
	/**
	 * Biome and sky ignore pos here, one per step; in the game they depend on position.
	 */
	public class_1959 method_23753(class_2338 pos) { return class_5458.field_25933.get(step.biome); }
	public boolean method_8311(class_2338 pos) { return step.sky; }

	public class_2680 method_8320(class_2338 pos) {
		String at = pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260();
		return new class_2680(class_2378.field_11146.get(step.blocks.getOrDefault(at, "minecraft:air")));
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		return step.entities.entrySet().stream()
			.map(entity -> new class_1297(class_2378.field_11145.get(entity.getKey()), entity.getValue(), false))
			.filter(entity -> box.contains(entity.pos)).toList();
	}
}
