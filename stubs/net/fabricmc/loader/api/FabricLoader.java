// Stand-in: Fabric Loader's FabricLoader: the config directory is config/ in the game directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
	Path getConfigDir();

	static FabricLoader getInstance() {
		return () -> Path.of("config");
	}
}
