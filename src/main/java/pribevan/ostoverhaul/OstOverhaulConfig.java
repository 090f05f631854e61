/*
 * Holds the music configuration, parsed by Gson, that maps each sound event id to numbered
 * condition maps, and decides which events may play for the state held in an OverhaulMusicTracker.
 * getMusicToPlay and getForceInMusicToPlay copy the sounds map, run each "conditionN" entry
 * through getConditions, and collect for each event a matching condition tagged with its name.
 * getConditions checks each criterion through genericObjectEquals, doNumStuff or list containment;
 * an absent key passes and a mismatch fails. registerBiomes can add default entries and then
 * writes the config back to disk. updateCheckIn must run before shouldCheckForForceIn can report
 * anything but false.
 */
package pribevan.ostoverhaul;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import pribevan.ostoverhaul.client.OverhaulMusicTracker;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1959;
import net.minecraft.class_5195;
import net.minecraft.class_5458;

import org.jetbrains.annotations.Nullable;

public class OstOverhaulConfig {
	/**
	 * Event id to condition name ("condition0", "condition1", ...) to condition map; the lookup
	 * methods cast the condition maps to Map and LinkedTreeMap, and both Gson's Object parsing and
	 * wrapInConditions produce LinkedTreeMap values.
	 */
	public final HashMap<String, HashMap<String, Object>> sounds;
	public final String[] discs;
	public final Integer updateTicks;
	public Integer blockRange;
	public Integer entityRange;
	public Boolean addBiomeSounds;
	/**
	 * Stays false until updateCheckIn finds a forceSwitchIn condition; once true, nothing in this
	 * class sets it back.
	 */
	private boolean hasForceSwitchIn;

	/**
	 * Gson's fromJson in getDefaultConfig builds the instance without calling this constructor, so
	 * the fields come straight from the JSON and hasForceSwitchIn keeps its default false.
	 */
	public OstOverhaulConfig(HashMap<String, HashMap<String, Object>> sounds, String[] discs, Integer updateTicks, Integer blockRange, Integer entityRange, boolean addBiomeSounds) {
		this.sounds = sounds;
		this.discs = discs;
		this.updateTicks = updateTicks;
		this.hasForceSwitchIn = false;
		this.addBiomeSounds = addBiomeSounds;
		this.blockRange = blockRange;
		this.entityRange = entityRange;
	}

	public void registerBiomes() {
		if (this.addBiomeSounds) {
			// add a default entry for every biome music event not already listed in the config
			class_5458.field_25933.method_29722().forEach(registryKeyBiomeEntry -> {
				Optional<class_5195> optional = registryKeyBiomeEntry.getValue().method_27343();
				// An entry is added only when the value has a music event and that event's id is
				// not already a key, so existing config entries win, and when several entries
				// share one id the first one seen is kept.
				if (optional.isPresent() && sounds.get(optional.get().method_27279().method_14833().toString()) == null) {
					HashMap<String, Object> biome = new HashMap<>();
					biome.put("priority", 1);
					biome.put("randUntilNextSong", 12000); // 10 minutes
					// The biome condition is later compared against this toString, lowercased by
					// genericObjectEquals, and the map is wrapped as condition0 with priority 1.
					biome.put("biome", registryKeyBiomeEntry.getValue().toString());
					sounds.put(optional.get().method_27279().method_14833().toString(), wrapInConditions(biome));
				}
			});
		}
		// write file with overrides from biomes
		try {
			// The file is written even when addBiomeSounds is false, so it reflects the current
			// in-memory config; write failures are only printed, not rethrown.
			Files.write(OstOverhaul.pathForTheConfig, Collections.singleton(OstOverhaul.configDataStuff.toJson(this)));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateCheckIn() {
		for (HashMap<String, Object> s : sounds.values()) {
			for (Object event: s.values()) {
				// The break leaves only the inner loop, so the outer loop still visits the
				// remaining events; a missing forceSwitchIn counts as false.
				if ((Boolean) ((Map<String, Object>) event).getOrDefault("forceSwitchIn", false)) {
					this.hasForceSwitchIn = true;
					break;
				}
			}
		}
	}

	public boolean shouldCheckForForceIn() {
		return this.hasForceSwitchIn;
	}

	public static OstOverhaulConfig getDefaultConfig(Gson configDataStuff) {
		// Numbers here parse as doubles, and the top-level keys are capitalised, so the supplied
		// Gson must map them onto the lowercase fields. For example, frosty has three conditions:
		// temp below 0.15, temp exactly 0.15, or snow, each in the overworld.
		String defaultJson = "{\n" +
			"  \"Sounds\": {\n" +
			"    \"minecraft:music.menu\": {\n" +
			"      \"condition0\": {\n" +
			"        \"playOnMenu\": true,\n" +
			"        \"randUntilNextSong\": 200.0,\n" +
			"        \"priority\": 5.0,\n" +
			"        \"forceSwitchIn\": true\n" +
			"      }\n" +
			"    },\n" +
			"    \"ostoverhaul:frosty\": {\n" +
			"      \"condition0\": {\n" +
			"        \"randUntilNextSong\": 12000.0,\n" +
			"        \"priority\": 1.0,\n" +
			"        \"temp\": {\n" +
			"          \"compareWith\": \"lessThan\",\n" +
			"          \"number\": 0.15\n" +
			"        },\n" +
			"        \"dimension\": \"minecraft:overworld\"\n" +
			"\n" +
			"      },\n" +
			"      \"condition1\": {\n" +
			"        \"randUntilNextSong\": 12000.0,\n" +
			"        \"priority\": 1.0,\n" +
			"        \"temp\": {\n" +
			"          \"compareWith\": \"equals\",\n" +
			"          \"number\": 0.15\n" +
			"        },\n" +
			"        \"dimension\": \"minecraft:overworld\"\n" +
			"\n" +
			"      },\n" +
			"      \"condition2\": {\n" +
			"        \"randUntilNextSong\": 12000.0,\n" +
			"        \"priority\": 1.0,\n" +
			"        \"precipitation\": \"snow\",\n" +
			"        \"dimension\": \"minecraft:overworld\"\n" +
			"\n" +
			"      }\n" +
			"    },\n" +
			"    \"ostoverhaul:minecraft.stronghold\": {\n" +
			"      \"condition0\": {\n" +
			"        \"randUntilNextSong\": 600.0,\n" +
			"        \"priority\": 2.0,\n" +
			"        \"structure\": \"minecraft:stronghold\",\n" +
			"        \"forceSwitchIn\": true,\n" +
			"        \"forceSwitchOut\": true\n" +
			"      }\n" +
			"    },\n" +
			"    \"minecraft:music.dragon\": {\n" +
			"      \"condition0\": {\n" +
			"        \"randUntilNextSong\": 1000.0,\n" +
			"        \"priority\": 3.0,\n" +
			"        \"playOnDragon\": true,\n" +
			"        \"dimension\": \"minecraft:the_end\",\n" +
			"        \"forceSwitchIn\": true,\n" +
			"        \"forceSwitchOut\": true\n" +
			"      }\n" +
			"    },\n" +
			"    \"ostoverhaul:minecraft.bastion_remnant\": {\n" +
			"      \"condition0\": {\n" +
			"        \"randUntilNextSong\": 600.0,\n" +
			"        \"priority\": 2.0,\n" +
			"        \"structure\": \"minecraft:bastion_remnant\",\n" +
			"        \"forceSwitchIn\": true,\n" +
			"        \"forceSwitchOut\": true\n" +
			"      }\n" +
			"    },\n" +
			"    \"minecraft:music.game\": {\n" +
			"      \"condition0\": {\n" +
			"        \"randUntilNextSong\": 12000.0,\n" +
			"        \"priority\": 0.0,\n" +
			"        \"dimension\": \"minecraft:overworld\"\n" +
			"      }\n" +
			"    },\n" +
			"    \"minecraft:music.credits\": {\n" +
			"      \"condition0\": {\n" +
			"        \"randUntilNextSong\": 600.0,\n" +
			"        \"priority\": 10.0,\n" +
			"        \"playOnCredits\": true,\n" +
			"        \"forceSwitchIn\": true,\n" +
			"        \"forceSwitchOut\": true\n" +
			"      }\n" +
			"    },\n" +
			"    \"minecraft:music.under_water\": {\n" +
			"      \"condition0\": {\n" +
			"        \"randUntilNextSong\": 12000.0,\n" +
			"        \"priority\": 0.0,\n" +
			"        \"isUnderWater\": true,\n" +
			"        \"biomeCategory\": \"ocean\",\n" +
			"        \"dimension\": \"minecraft:overworld\"\n" +
			"\n" +
			"      },\n" +
			"      \"condition1\": {\n" +
			"        \"randUntilNextSong\": 12000.0,\n" +
			"        \"priority\": 1.0,\n" +
			"        \"isUnderWater\": true,\n" +
			"        \"biomeCategory\": \"river\",\n" +
			"        \"dimension\": \"minecraft:overworld\"\n" +
			"\n" +
			"      }\n" +
			"    },\n" +
			"    \"ostoverhaul:claustrophobic\": {\n" +
			"      \"condition0\": {\n" +
			"        \"randUntilNextSong\": 12000.0,\n" +
			"        \"priority\": 3.0,\n" +
			"        \"y\": {\n" +
			"          \"compareWith\": \"lessThan\",\n" +
			"          \"number\": 61.0\n" +
			"        },\n" +
			"        \"hasSkyAccess\": false,\n" +
			"        \"dimension\": \"minecraft:overworld\"\n" +
			"      }\n" +
			"    },\n" +
			"    \"minecraft:music.end\": {\n" +
			"      \"condition0\": {\n" +
			"        \"randUntilNextSong\": 12000.0,\n" +
			"        \"priority\": 0.0,\n" +
			"        \"dimension\": \"minecraft:the_end\"\n" +
			"      }\n" +
			"    }\n" +
			"  },\n" +
			"  \"Discs\": [\n" +
			"    \"weird_realm\",\n" +
			"    \"shock\"\n" +
			"  ],\n" +
			"  \"UpdateTicks\": 10,\n" +
			"  \"BlockRange\": 0,\n" +
			"  \"EntityRange\": 0,\n" +
			"  \"AddBiomeSounds\": true\n" +
			"}\n";
		return configDataStuff.fromJson(defaultJson, OstOverhaulConfig.class);
	}

	/**
	 * Returns, for each event id, a condition map that getConditions accepts, with its key stored
	 * under conditionName. When several conditions of one event pass, each later one in the
	 * HashMap's key order replaces the earlier one in result; events with no passing condition are
	 * absent.
	 */
	public static HashMap<String, LinkedTreeMap<String, Object>> getMusicToPlay(OverhaulMusicTracker tracker) {
		HashMap<String, HashMap<String, Object>> soundsCopy = cloneMap(tracker.overhaulConfig.sounds);
		// shallow copy of the sounds map
		Iterator<Map.Entry<String, HashMap<String, Object>>> iterator = soundsCopy.entrySet().iterator();
		HashMap<String, LinkedTreeMap<String, Object>> result = new HashMap<>();
		while (iterator.hasNext()) {
			Map.Entry<String, HashMap<String, Object>> entry = iterator.next();
			String event = entry.getKey();
			HashMap<String, Object> mapToIterate = soundsCopy.get(event);
			// mapToAdd shares its condition maps with the config, so the conditionName written
			// below also lands in the config's own condition map.
			HashMap<String, Object> mapToAdd = cloneMapSmall(mapToIterate);
			for (String key: mapToIterate.keySet()) {
				// Only keys starting with condition are treated as condition maps; other keys at
				// this level are ignored.
				if (key.startsWith("condition")) {
					Map<String, Object> conditionMap = (Map<String, Object>) mapToIterate.get(key);
					if (getConditions(conditionMap, iterator, tracker)) {
						((LinkedTreeMap<String, Object>)mapToAdd.get(key)).put("conditionName", key);
						result.put(event, (LinkedTreeMap<String, Object>)mapToAdd.get(key));
					}
				}
			}
		}

		return result;
	}

	/**
	 * Works like getMusicToPlay but is limited to conditions whose forceSwitchIn is true, so the
	 * default stronghold condition qualifies while the plain overworld music.game one does not.
	 */
	public static HashMap<String, LinkedTreeMap<String, Object>> getForceInMusicToPlay(OverhaulMusicTracker tracker) {
		HashMap<String, HashMap<String, Object>> soundsCopy = cloneMap(tracker.overhaulConfig.sounds);
		// shallow copy of the sounds map
		Iterator<Map.Entry<String, HashMap<String, Object>>> iterator = soundsCopy.entrySet().iterator();
		HashMap<String, LinkedTreeMap<String, Object>> result = new HashMap<>();
		while (iterator.hasNext()) {
			Map.Entry<String, HashMap<String, Object>> entry = iterator.next();
			String event = entry.getKey();
			HashMap<String, Object> mapToIterate = soundsCopy.get(event);
			HashMap<String, Object> mapToAdd = cloneMapSmall(mapToIterate);
			for (String key: mapToIterate.keySet()) {
				if (key.startsWith("condition")) {
					Map<String, Object> conditionMap = (Map<String, Object>) mapToIterate.get(key);
					if ((Boolean) conditionMap.getOrDefault("forceSwitchIn", false)) {
						if (getConditions(conditionMap, iterator, tracker)) {
							((LinkedTreeMap<String, Object>)mapToAdd.get(key)).put("conditionName", key);
							result.put(event, (LinkedTreeMap<String, Object>)mapToAdd.get(key));
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Returns false at the first criterion that mismatches, and true when every criterion passes
	 * or is absent. playOnMenu is compared even when unset, defaulting to false, so a condition
	 * without it matches only outside the menu and the menu condition only inside it.
	 */
	public static boolean getConditions(Map<String, Object> map, Iterator<Map.Entry<String, HashMap<String, Object>>> iterator, OverhaulMusicTracker tracker) {
		if (((boolean)map.getOrDefault("playOnMenu", false)) != tracker.isInMenu) {
			return false;
		} else if (tracker.world != null && genericObjectEquals("dimension", tracker.world.method_27983().method_29177().toString(), map, iterator) == 2) {
			return false;
		} else if (tracker.currentBiome != null && genericObjectEquals("biome", tracker.currentBiome.toString(), map, iterator) == 2) {
			return false;
		} else if (genericObjectEquals("biomeCategory", tracker.biomeCategory, map, iterator) == 2) {
			return false;
		} else if (genericObjectEquals("isUnderWater", tracker.isInWater, map, iterator) == 2) {
			return false;
		} else if (genericObjectEquals("hasSkyAccess", tracker.canSeeSky, map, iterator) == 2) {
			return false;
		} else if (doNumStuff(tracker.x, "x", map, iterator) == 2) {
			return false;
		} else if (doNumStuff(tracker.y, "y", map, iterator) == 2) {
			return false;
		} else if (doNumStuff(tracker.z, "z", map, iterator) == 2) {
			return false;
		} else if (doNumStuff(tracker.dimTime, "timeOfDay", map, iterator) == 2) {
			return false;
		} else if (doNumStuff(tracker.temp, "temp", map, iterator) == 2) {
			return false;
		} else if (!tracker.blocks.containsAll((ArrayList<String>)map.getOrDefault("blocks", new ArrayList<String>()))) {
			return false;
		} else if (!tracker.entities.containsAll((ArrayList<String>)map.getOrDefault("entities", new ArrayList<String>()))) {
			return false;
		} else if (genericObjectEquals("structure", tracker.currentStructure, map, iterator) == 2) {
			return false;
		} else if (genericObjectEquals("precipitation", tracker.precipitation, map, iterator) == 2) {
			return false;
		} else if (genericObjectEquals("gamemode", tracker.gamemode, map, iterator) == 2) {
			return false;
		} else if (genericObjectEquals("playOnDragon", tracker.isDragonMusic, map, iterator) == 2) {
			return false;
		} else if (genericObjectEquals("playOnCredits", tracker.isCredits, map, iterator) == 2) {
			return false;
		}
		return true;
	}
	// 1 means config value is equal to tracker
	// 2 means not equal
	// 0 means the map.get() returned null, which happens if the thing didnt exist.
	public static int genericObjectEquals(String thing, @Nullable Object trackerValue, Map<String, Object> map, Iterator<Map.Entry<String, HashMap<String, Object>>> iterator) {
		Object mapValue = map.getOrDefault(thing, null);
		if (mapValue == null || trackerValue == null) {
			if (mapValue == null) {
				return 0;
			} else {
				return 2;
			}
		}
		if (mapValue instanceof String) {
			mapValue = ((String) mapValue).toLowerCase();
		}
		if (trackerValue instanceof String) {
			trackerValue = ((String) trackerValue).toLowerCase();
		}

		if (mapValue.equals(trackerValue)) {
			return 1;
		}
		return 2;
	}

	/**
	 * Uses the same 0/1/2 codes as genericObjectEquals: 0 when the key is absent, 1 on a pass, and
	 * 2 on a failure or an unrecognised compareWith. The config value must be a map with
	 * compareWith and number, plus number2 for between.
	 */
	public static int doNumStuff(Number trackerValue, String compareThing, Map<String, Object> map, Iterator<Map.Entry<String, HashMap<String, Object>>> iterator) {
		if (map.getOrDefault(compareThing, null) != null) {
			LinkedTreeMap<String, Object> compareMap = (LinkedTreeMap<String, Object>)map.get(compareThing);
			String compareWith = (String) compareMap.get("compareWith");
			double number = ((Number) compareMap.get("number")).doubleValue();
			double number2 = ((Number) compareMap.getOrDefault("number2", 0.0)).doubleValue(); // unused if not between
			switch (compareWith) {
				case ("moreThan"): {
					// moreThan passes only when the tracker value is strictly greater: with number
					// 61, y 62 gives 1 and y 61 gives 2.
					if (number < trackerValue.doubleValue()) {
						return 1;
					} else {
						return 2;
					}
				}
				case ("lessThan"): {
					// lessThan is strict too: the default frosty temp of 0.15 passes for 0.1 and
					// fails for 0.15, which condition1's equals check covers instead.
					if (number > trackerValue.doubleValue()) {
						return 1;
					} else {
						return 2;
					}
				}
				case ("equals"): {
					// The doubles must be exactly equal, so a computed tracker value passes only
					// if it matches the configured number precisely.
					if (number == trackerValue.doubleValue()) {
						return 1;
					} else {
						return 2;
					}
				}
				case ("between"): {
					// Both bounds are exclusive: number 10 and number2 20 pass 15 but fail 10 and
					// 20. When number2 is missing it is 0.0, so no value passes unless number is
					// negative.
					if (number2 > trackerValue.doubleValue() && trackerValue.doubleValue() > number) {
						return 1;
					} else {
						return 2;
					}
				}
			}
			return 2;
		}
		return 0;
	}

	// wrap each map under its own "conditionN" key
	@SafeVarargs
	public static HashMap<String, Object> wrapInConditions(HashMap<String, Object>... hashMaps) {
		// Maps are numbered from condition0 in argument order, and each is copied into a
		// LinkedTreeMap so the LinkedTreeMap casts in getMusicToPlay and getForceInMusicToPlay
		// succeed for added entries.
		int condition = 0;
		HashMap<String, Object> conditions = new HashMap<>();
		for (HashMap<String, Object> hashMap : hashMaps) {
			LinkedTreeMap<String, Object> conditionMap = new LinkedTreeMap<>();
			conditionMap.putAll(hashMap);
			conditions.put("condition" + condition, conditionMap);
			condition++;
		}
		return conditions;
	}


	/**
	 * Copies two levels into new outer and per-event maps, but the condition maps inside are the
	 * same objects as in the source.
	 */
	public static HashMap<String, HashMap<String, Object>> cloneMap(HashMap<String, HashMap<String, Object>> map) {
		HashMap<String, HashMap<String, Object>> soundsCopy = new HashMap<>();
		for (String s: map.keySet()) {
			HashMap<String, Object> deepCopyThing = new HashMap<>();
			for (String s1: map.get(s).keySet()) {
				deepCopyThing.put(s1, map.get(s).get(s1));
			}
			soundsCopy.put(s, deepCopyThing);
		}
		return soundsCopy;
	}

	// shallow copy; nested maps are shared with the original
	public static HashMap<String, Object> cloneMapSmall(HashMap<String, Object> map) {
		HashMap<String, Object> copy = new HashMap<>();
		for (String s: map.keySet()) {
			copy.put(s, map.get(s));
		}
		return copy;
	}

}
