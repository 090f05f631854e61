// Stand-in: the game's BuiltinRegistries, with a few 1.17.1 biomes as they are in the game.
package net.minecraft;

import net.minecraft.class_1959.class_1961;
import net.minecraft.class_1959.class_1963;

public class class_5458 {
	public static final class_2378<class_1959> field_25933 = new class_2378<>(null);

	static {
		// id, category, precipitation, temperature, music
		for (String biome : ("plains PLAINS RAIN 0.8 -,snowy_tundra ICY SNOW 0 -,ocean OCEAN RAIN 0.5 -,river RIVER RAIN 0.5 -,"
				+ "nether_wastes NETHER NONE 2 music.nether.nether_wastes,crimson_forest NETHER NONE 2 music.nether.crimson_forest,the_end THE_END NONE 0.5 -").split(",")) {
			String[] field = biome.split(" ");
			class_5195 music = field[4].equals("-") ? null : new class_5195(new class_3414(new class_2960(field[4])));
			class_2378.method_10230(field_25933, new class_2960(field[0]), new class_1959("minecraft:" + field[0], class_1961.valueOf(field[1]), class_1963.valueOf(field[2]), Float.parseFloat(field[3]), music));
		}
	}
}
