/*
 * Each tick counts down a wait and, once nothing plays, starts the best match from getMusicToPlay.
 * Every updateTicks ticks, update refreshes the public game-state fields through readGame. It also
 * stops a forceSwitchOut song whose conditions no longer hold and starts force-in songs that newly
 * match. The condition map that chose the playing song later supplies its priority, its switch-out
 * rule and the next wait.
 */
package pribevan.ostoverhaul.client;

import com.google.gson.internal.LinkedTreeMap;

import pribevan.ostoverhaul.OstOverhaul;
import pribevan.ostoverhaul.OstOverhaulConfig;

import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.class_1109;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_445;
import net.minecraft.class_638;

/**
 * Chooses the music as the game's MusicTracker does, by the config's conditions.
 */
public class OverhaulMusicTracker {
	private final class_310 client;
	private final Random random = new Random();
	/**
	 * Taken when the tracker is built; readDataStuff replaces only OstOverhaul.config.
	 */
	public OstOverhaulConfig overhaulConfig = OstOverhaul.config;
	/**
	 * From 100, the first song starts on the 101st tick, when the check sees 0.
	 */
	public int timeUntilNextSong = 100;
	private int ticks;
	private class_1109 current;
	private LinkedTreeMap<String, Object> currentCondition;
	private Set<String> lastForceIn = new HashSet<>();

	/**
	 * Read by the config's condition checks; readGame sets the boxed ones to null in the menu.
	 */
	public boolean isInMenu;
	public class_638 world;
	public class_1959 currentBiome;
	public String biomeCategory, precipitation, currentStructure, gamemode;
	public Boolean isInWater, canSeeSky, isDragonMusic, isCredits;
	public Number x, y, z, dimTime, temp;
	public final Set<String> blocks = new HashSet<>(), entities = new HashSet<>();

	public OverhaulMusicTracker(class_310 client) {
		this.client = client;
	}

	public void tick() {
		// Updates on the first tick and then every updateTicks ticks; updateTicks must be
		// positive.
		if (ticks++ % overhaulConfig.updateTicks == 0) {
			update();
		}
		if (current != null && !client.method_1483().method_4877(current)) {
			current = null;
			startWait();
		}
		// Counts down only while nothing plays. With no match the count stays at or below zero,
		// and a choice is retried every tick.
		if (current == null && timeUntilNextSong-- <= 0) {
			play(OstOverhaulConfig.getMusicToPlay(this));
		}
	}

	private void update() {
		readGame();
		if (current != null && (Boolean) currentCondition.getOrDefault("forceSwitchOut", false) && !OstOverhaulConfig.getConditions(currentCondition, null, this)) {
			client.method_1483().method_4870(current);
			current = null;
			startWait();
		}
		if (overhaulConfig.shouldCheckForForceIn()) {
			var forceIn = OstOverhaulConfig.getForceInMusicToPlay(this);
			Set<String> matched = new HashSet<>(forceIn.keySet());
			// matched keeps every event that holds now. Dropping the previous check's matches
			// leaves only those that just began to hold, so a force-in song starts once rather
			// than at each check.
			forceIn.keySet().removeAll(lastForceIn);
			lastForceIn = matched;
			play(forceIn);
		}
	}

	// plays the highest priority, in place of a playing song of a lower one
	private void play(Map<String, LinkedTreeMap<String, Object>> music) {
		// Comparisons are strict: among equal priorities the first in map order wins, and it
		// cannot interrupt a current song of equal priority; an empty map plays nothing.
		String best = null;
		for (String event : music.keySet()) {
			if (best == null || priority(music.get(event)) > priority(music.get(best))) {
				best = event;
			}
		}
		if (best != null && (current == null || priority(music.get(best)) > priority(currentCondition))) {
			if (current != null) {
				client.method_1483().method_4870(current);
			}
			current = class_1109.method_4759(new class_3414(new class_2960(best)));
			currentCondition = music.get(best);
			client.method_1483().method_4873(current);
		}
	}

	private static double priority(Map<String, Object> condition) {
		return ((Number) condition.get("priority")).doubleValue();
	}

	private void startWait() {
		// The wait comes from the condition of the song that just ended: randUntilNextSong 1200
		// gives 0 to 1199 ticks, and the value must be positive.
		timeUntilNextSong = random.nextInt(((Number) currentCondition.get("randUntilNextSong")).intValue());
	}

	private void readGame() {
		world = client.field_1687;
		isInMenu = world == null;
		blocks.clear();
		entities.clear();
		if (isInMenu) {
			currentBiome = null;
			biomeCategory = precipitation = currentStructure = gamemode = null;
			isInWater = canSeeSky = isDragonMusic = isCredits = null;
			x = y = z = dimTime = temp = null;
			return;
		}
		var player = client.field_1724;
		var pos = player.method_24515();
		currentBiome = world.method_23753(pos);
		biomeCategory = currentBiome.method_8688().method_8749();
		precipitation = currentBiome.method_8694().method_8752();
		temp = currentBiome.method_8712();
		isInWater = player.method_5869();
		canSeeSky = world.method_8311(pos);
		x = player.method_23317();
		y = player.method_23318();
		z = player.method_23321();
		// Kept within one 24000-tick day: 30000 gives 6000.
		dimTime = world.method_8532() % 24000;
		int r = overhaulConfig.blockRange, px = pos.method_10263(), py = pos.method_10264(), pz = pos.method_10260();
		if (r > 0) {
			// A cube of side 2r+1 around the player's block: r 2 gives 125 positions, and each
			// block id is kept once.
			for (var block : class_2338.method_10094(px - r, py - r, pz - r, px + r, py + r, pz + r)) {
				blocks.add(class_2378.field_11146.method_10221(world.method_8320(block).method_26204()).toString());
			}
		}
		if (overhaulConfig.entityRange > 0) {
			for (var entity : world.method_8335(player, player.method_5829().method_1014(overhaulConfig.entityRange))) {
				entities.add(class_2378.field_11145.method_10221(entity.method_5864()).toString());
			}
		}
		currentStructure = null;
		var server = client.method_1576();
		// Without a server from method_1576 the structure stays null; if several structures match,
		// the last in registry order wins.
		var serverWorld = server == null ? null : server.method_3847(world.method_27983());
		if (serverWorld != null) {
			for (var structure : class_2378.field_16644.method_29722()) {
				if (serverWorld.method_27056().method_28388(pos, true, structure.getValue()).method_16657()) {
					currentStructure = structure.getKey().method_29177().toString();
				}
			}
		}
		gamemode = client.field_1761.method_2920().method_8381();
		isDragonMusic = client.field_1705.method_1740().method_1798();
		isCredits = client.field_1755 instanceof class_445;
	}
}
