// Stand-in: the game's MusicDiscItem.
package net.minecraft;

public class class_1813 extends class_1792 {
	public final class_3414 sound;

	/**
	 * Drops the comparator output and settings, unlike the game's.
	 */
	protected class_1813(int comparatorOutput, class_3414 sound, class_1793 settings) { this.sound = sound; }
}
