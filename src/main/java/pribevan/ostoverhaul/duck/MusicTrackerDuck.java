package pribevan.ostoverhaul.duck;

import pribevan.ostoverhaul.client.OverhaulMusicTracker;

/**
 * Implemented by the game's MusicTracker through MusicTrackerMixin.
 */
public interface MusicTrackerDuck {
	OverhaulMusicTracker getTracker();
}
