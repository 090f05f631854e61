// Stand-in for the game's ClientWorld: one dimension and one biome throughout, with the blocks and
// entities that a scenario step places; every other block is air.
package net.minecraft;

import java.util.List;
import java.util.Map;
import net.minecraft.client.main.Main;

public class class_638 {
	final Main.Step step;

	public class_638(Main.Step step) {
		this.step = step;
	}

	public class_5321<?> method_27983() {
		return new class_5321<>(new class_2960(step.world));
	}

	public long method_8532() {
		return step.time;
	}

	public class_1959 method_23753(class_2338 pos) {
		return class_5458.field_25933.get(step.biome);
	}

	public boolean method_8311(class_2338 pos) {
		return step.sky;
	}

	public class_2680 method_8320(class_2338 pos) {
		for (Map.Entry<String, int[]> block : step.blocks.entrySet()) {
			int[] at = block.getValue();
			if (pos.equals(new class_2338(at[0], at[1], at[2]))) {
				return new class_2680(class_2378.field_11146.get(block.getKey()));
			}
		}
		return new class_2680(class_2378.field_11146.get("minecraft:air"));
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		return step.entities.entrySet().stream()
			.map(entity -> new class_1297(class_2378.field_11145.get(entity.getKey()), entity.getValue(), false))
			.filter(entity -> box.contains(entity.x, entity.y, entity.z))
			.toList();
	}
}
