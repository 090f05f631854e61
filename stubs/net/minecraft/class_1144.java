// Stand-in for the game's SoundManager, the sound device: a sound plays for a fixed number of ticks,
// and each play and stop is printed with its tick.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_1144 {
	static final int SOUND_TICKS = 1200;
	final Map<class_1113, Integer> endTicks = new IdentityHashMap<>();
	public int tick;

	public void method_4873(class_1113 sound) {
		endTicks.put(sound, tick + SOUND_TICKS);
		System.out.println("tick " + tick + ": play " + sound.method_4775());
	}

	public void method_4870(class_1113 sound) {
		if (endTicks.remove(sound) != null) {
			System.out.println("tick " + tick + ": stop " + sound.method_4775());
		}
	}

	public boolean method_4877(class_1113 sound) {
		return endTicks.containsKey(sound);
	}

	void tick() {
		tick++;
		endTicks.values().removeIf(end -> end <= tick);
	}
}
