// Stand-in for the game's Biome; its toString is its id, as in the game.
package net.minecraft;

import java.util.Optional;

public final class class_1959 {
	final String id;
	final class_1961 category;
	final class_1963 precipitation;
	final float temperature;
	final class_5195 music;

	class_1959(String id, class_1961 category, class_1963 precipitation, float temperature, class_5195 music) {
		this.id = id;
		this.category = category;
		this.precipitation = precipitation;
		this.temperature = temperature;
		this.music = music;
	}

	public Optional<class_5195> method_27343() {
		return Optional.ofNullable(music);
	}

	public class_1961 method_8688() {
		return category;
	}

	public class_1963 method_8694() {
		return precipitation;
	}

	public float method_8712() {
		return temperature;
	}

	@Override
	public String toString() {
		return id;
	}

	public enum class_1961 {
		PLAINS, ICY, OCEAN, RIVER, NETHER, THEEND;

		public String method_8749() {
			return this == THEEND ? "the_end" : name().toLowerCase();
		}
	}

	public enum class_1963 {
		NONE, RAIN, SNOW;

		public String method_8752() {
			return name().toLowerCase();
		}
	}
}
