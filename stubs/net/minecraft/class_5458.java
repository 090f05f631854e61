// Stand-in for the game's BuiltinRegistries: a few of the 1.17.1 biomes, with their category,
// precipitation, temperature and music.
package net.minecraft;

import net.minecraft.class_1959.class_1961;
import net.minecraft.class_1959.class_1963;

public class class_5458 {
	public static final class_2378<class_1959> field_25933 = new class_2378<>(null);

	static {
		add("plains", class_1961.PLAINS, class_1963.RAIN, 0.8F, null);
		add("snowy_tundra", class_1961.ICY, class_1963.SNOW, 0.0F, null);
		add("ocean", class_1961.OCEAN, class_1963.RAIN, 0.5F, null);
		add("river", class_1961.RIVER, class_1963.RAIN, 0.5F, null);
		add("nether_wastes", class_1961.NETHER, class_1963.NONE, 2.0F, "music.nether.nether_wastes");
		add("crimson_forest", class_1961.NETHER, class_1963.NONE, 2.0F, "music.nether.crimson_forest");
		add("the_end", class_1961.THEEND, class_1963.NONE, 0.5F, null);
	}

	static void add(String name, class_1961 category, class_1963 precipitation, float temperature, String music) {
		class_2960 id = new class_2960(name);
		class_5195 sound = music == null ? null : new class_5195(new class_3414(new class_2960(music)), 12000, 24000, false);
		class_2378.method_10230(field_25933, id, new class_1959(id.toString(), category, precipitation, temperature, sound));
	}
}
