// Stand-in: the game's GameMode.
package net.minecraft;

public enum class_1934 {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public String method_8381() {
		return name().toLowerCase();
	}
}
