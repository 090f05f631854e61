// Stand-in: the game's Biome; its toString is its id, as in the game.
package net.minecraft;

import java.util.Optional;

public record class_1959(String id, class_1961 method_8688, class_1963 method_8694, float method_8712, class_5195 music) {
	public Optional<class_5195> method_27343() { return Optional.ofNullable(music); }

	@Override
	public String toString() { return id; }

	public enum class_1961 {
		PLAINS, ICY, OCEAN, RIVER, NETHER, THE_END;

		public String method_8749() { return name().toLowerCase(); }
	}

	public enum class_1963 {
		NONE, RAIN, SNOW;

		public String method_8752() { return name().toLowerCase(); }
	}
}
