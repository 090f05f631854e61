// Stand-in: the game's main: runs a scenario, a JSON list of steps; no world is the title screen.
package net.minecraft.client.main;

import com.google.gson.Gson;
import java.nio.file.*;
import java.util.Map;
import net.minecraft.*;

public class Main {
	public static class Step {
		public String world, biome = "plains", structure, gamemode = "survival", disc;
		public String[] edit;
		public double[] pos = {0, 64, 0};
		public boolean submerged, sky = true, dragon, credits, reload;
		public long time;
		public Map<String, String> blocks = Map.of();
		public Map<String, double[]> entities = Map.of();
		public int ticks;
	}

	/**
	 * Unlike the game's main, which parses launch options and runs the client loop, this reads a
	 * scenario file named by args[0] and ticks each step.
	 */
	public static void main(String[] args) throws Exception {
		class_310 client = new class_310();
		for (Step step : new Gson().fromJson(Files.readString(Path.of(args[0])), Step[].class)) {
			if (step.edit != null) {
				Path file = Path.of(step.edit[0]);
				Files.writeString(file, Files.readString(file).replace(step.edit[1], step.edit[2]));
			}
			boolean inWorld = step.world != null;
			client.field_1687 = inWorld ? new class_638(step) : null;
			client.field_1724 = inWorld ? new class_746(step.pos, step.submerged) : null;
			client.server = inWorld ? new class_1132(step.structure) : null;
			client.field_1755 = step.credits ? new class_445() : null;
			client.field_1761 = new class_636(class_1934.valueOf(step.gamemode.toUpperCase()));
			client.field_1705 = new class_329(new class_337(step.dragon));
			if (step.structure != null) {
				class_2378.field_16644.get(step.structure);
			}
			if (step.reload) {
				client.method_36561(false);
			}
			if (step.disc != null) {
				client.soundManager.method_4873(class_1109.method_4759(((class_1813) class_2378.field_11142.get(step.disc)).sound));
			}
			for (int i = 0; i < step.ticks; i++) {
				client.tick();
			}
		}
	}
}
