/*
 * Runs the game through Knot in a child JVM, in a fresh temporary directory, on a scenario that is
 * a JSON list of steps. The tests check the printed tick, play and stop lines and the config file
 * left behind.
 */
package pribevan.ostoverhaul;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OstOverhaulTest {
	/**
	 * One menu tick, then a step that replaces the first %s with the second in the config text,
	 * reloads, and runs 1500 ticks.
	 */
	static final String EDIT = "[{ticks: 1}, {edit: ['config/ostoverhaul.json', '%s', '%s'], reload: true, ticks: 1500}]";

	@TempDir
	Path gameDir;

	String run(String scenario) throws Exception {
		Files.writeString(gameDir.resolve("scenario.json"), scenario);
		// Reuses the test's java command and class path, and merges stderr so printed exceptions
		// land in the output.
		Process game = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.knot.Knot", "scenario.json")
			.directory(gameDir.toFile()).redirectErrorStream(true).start();
		String output = new String(game.getInputStream().readAllBytes());
		assertEquals(0, game.waitFor(), output);
		return output;
	}

	String config() throws Exception {
		return Files.readString(gameDir.resolve("config/ostoverhaul.json"));
	}

	@Test
	void firstStartWritesTheDefaultConfigWithBiomesAndRegistersTheDiscs() throws Exception {
		String output = run("[{world: the_nether, biome: nether_wastes, disc: 'ostoverhaul:music_disc_shock', ticks: 101}]");
		assertTrue(config().contains("\"minecraft:music.nether.nether_wastes\""));
		// The disc's sound plays at once when the step starts; the tracker's first song follows
		// its 100-tick wait.
		assertEquals("tick 0: play ostoverhaul:music_disc.shock\ntick 100: play minecraft:music.nether.nether_wastes\n", output);
	}

	@Test
	void reloadHandsTheEditedConfigToTheTracker() throws Exception {
		String output = run(EDIT.formatted("minecraft:music.menu", "minecraft:music.creative"));
		assertTrue(output.contains("Reconfigured ost overhaul stuff") && output.contains("play minecraft:music.creative"), output);
	}

	@Test
	void brokenConfigKeepsTheConfigInUse() throws Exception {
		String output = run(EDIT.formatted("\"Sounds\": {", "\"Sounds\": ["));
		assertTrue(output.contains("JsonSyntaxException") && config().contains("\"Sounds\": ["), output);
		// Menu music played twice shows the tracker still choosing by the old config after the
		// failed reload.
		assertEquals(2, output.split("play minecraft:music.menu").length - 1, output);
	}

	@Test
	void trackerPlaysByPriorityAfterTheWaitAndForcesSongsInAndOut() throws Exception {
		// frosty starts at tick 100. At 150 it gives way to the higher-priority stronghold song
		// once the structure appears, and that song is stopped at 170 after the player leaves it.
		assertEquals("tick 100: play ostoverhaul:frosty\ntick 150: stop ostoverhaul:frosty\ntick 150: play ostoverhaul:minecraft.stronghold\ntick 170: stop ostoverhaul:minecraft.stronghold\n",
			run("[{world: overworld, biome: snowy_tundra, ticks: 150}, {world: overworld, biome: snowy_tundra, structure: stronghold, ticks: 20}, {world: overworld, ticks: 20}]"));
	}
}
