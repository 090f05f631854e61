// Stand-in: the game's SoundManager, the device: a sound plays 1200 ticks.
package net.minecraft;

import java.util.*;

public class class_1144 {
	final Map<class_1113, Integer> endTicks = new HashMap<>();
	int tick;

	public void method_4873(class_1113 sound) {
		// Unlike the game, where a sound lasts as long as its audio, the end here ignores the
		// sound.
		endTicks.put(sound, tick + 1200);
		System.out.println("tick " + tick + ": play " + sound.method_4775());
	}

	public void method_4870(class_1113 sound) {
		if (endTicks.remove(sound) != null) {
			System.out.println("tick " + tick + ": stop " + sound.method_4775());
		}
	}

	public boolean method_4877(class_1113 sound) { return endTicks.containsKey(sound); }

	void tick() {
		tick++;
		endTicks.values().removeIf(end -> end <= tick);
	}
}
