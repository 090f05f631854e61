/*
 * Tests the static condition helpers of OstOverhaulConfig with condition maps parsed from short
 * JSON. The expected codes show doNumStuff and genericObjectEquals giving 1 for a pass, 2 for a
 * fail and 0 when the map has no entry for the key. getConditions answers true or false.
 */
package pribevan.ostoverhaul;

import static org.junit.jupiter.api.Assertions.*;
import static pribevan.ostoverhaul.OstOverhaulConfig.*;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import pribevan.ostoverhaul.client.OverhaulMusicTracker;

import java.util.Map;

import org.junit.jupiter.api.Test;

class OstOverhaulConfigTest {
	static Map<String, Object> map(String json) {
		// Gson's fromJson(String) reads leniently, so keys and one-word values may go unquoted.
		return new Gson().fromJson(json, LinkedTreeMap.class);
	}

	@Test
	void doNumStuffComparesAsCompareWithSays() {
		// Each row is compareWith, value and expected code, checked against number 10 and number2
		// 20. between passes 15 but not 10, and the unknown atLeast fails even for 15.
		for (String row : "moreThan 11 1,moreThan 10 2,lessThan 9 1,lessThan 10 2,equals 10 1,equals 11 2,between 15 1,between 10 2,atLeast 15 2".split(",")) {
			String[] cell = row.split(" ");
			assertEquals(Integer.parseInt(cell[2]), doNumStuff(Double.parseDouble(cell[1]), "y", map("{y: {compareWith: " + cell[0] + ", number: 10, number2: 20}}"), null), row);
		}
		assertEquals(0, doNumStuff(15, "y", map("{}"), null));
	}

	@Test
	void genericObjectEqualsIgnoresCaseAndRejectsAMissingGameValue() {
		Map<String, Object> map = map("{gamemode: Creative}");
		assertArrayEquals(new int[] {1, 2, 2, 0}, new int[] {genericObjectEquals("gamemode", "creative", map, null),
			genericObjectEquals("gamemode", "survival", map, null), genericObjectEquals("gamemode", null, map, null), genericObjectEquals("biome", "x", map, null)});
	}

	@Test
	void getConditionsChecksTheMenuWaterBlocksAndEntities() {
		OverhaulMusicTracker tracker = new OverhaulMusicTracker(null);
		tracker.isInMenu = true;
		assertTrue(getConditions(map("{playOnMenu: true}"), null, tracker));
		assertFalse(getConditions(map("{}"), null, tracker));
		tracker.isInMenu = false;
		tracker.isInWater = false;
		assertFalse(getConditions(map("{isUnderWater: true}"), null, tracker));
		tracker.blocks.add("minecraft:stone");
		tracker.entities.add("minecraft:zombie");
		// Every listed block and entity must be present: adding dirt, which is absent, fails.
		assertTrue(getConditions(map("{blocks: ['minecraft:stone'], entities: ['minecraft:zombie']}"), null, tracker));
		assertFalse(getConditions(map("{blocks: ['minecraft:stone', 'minecraft:dirt']}"), null, tracker));
		assertFalse(getConditions(map("{entities: ['minecraft:creeper']}"), null, tracker));
	}
}
