// Stand-in: the game's MinecraftClient; a reload has no resources to load, so none stays pending.
package net.minecraft;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.loader.impl.launch.knot.Knot;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class class_310 {
	private static final Logger field_1762 = LogManager.getLogger();
	private static class_310 instance;
	private CompletableFuture<Void> field_18174;
	public class_638 field_1687;
	public class_746 field_1724;
	public class_437 field_1755;
	public class_636 field_1761;
	public class_329 field_1705;
	public class_1132 server;
	public final class_1144 soundManager = new class_1144();
	final class_1142 musicTracker;

	public class_310() throws ReflectiveOperationException {
		instance = this;
		Knot.invokeClientEntrypoints();
		musicTracker = new class_1142(this);
	}

	public static class_310 method_1551() { return instance; }
	public class_1142 method_1538() { return musicTracker; }
	public class_1144 method_1483() { return soundManager; }
	public class_1132 method_1576() { return server; }

	public CompletableFuture<Void> method_36561(boolean force) { return CompletableFuture.completedFuture(null); }

	public void tick() {
		// Ticks only the music tracker and sound manager; the game's tick also runs the world,
		// screens and input.
		musicTracker.method_18669();
		soundManager.tick();
	}
}
