package pribevan.ostoverhaul.duck;

import pribevan.ostoverhaul.client.OverhaulMusicTracker;

// the game's MusicTracker implements it through MusicTrackerMixin
public interface MusicTrackerDuck {
	OverhaulMusicTracker getTracker();
}
