// Stand-in: the game's PositionedSoundInstance.
package net.minecraft;

public record class_1109(class_2960 method_4775) implements class_1113 {
	/**
	 * Keeps only the sound's id; the game's instance also sets category, volume and pitch.
	 */
	public static class_1109 method_4759(class_3414 sound) {
		return new class_1109(sound.method_14833());
	}
}
