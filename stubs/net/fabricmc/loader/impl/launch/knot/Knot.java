// Stand-in: Fabric Loader's Knot launcher: the class loader that applies Mixin, its services, the start.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
	static final Knot LOADER = new Knot();
	static JsonObject mod;
	static IMixinTransformer transformer;

	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		Files.createDirectories(Path.of("config"));
		MixinBootstrap.init();
		// Only the first fabric.mod.json on the class path is read, so a single mod's mixins and
		// entrypoints load; Fabric Loader gathers every mod's metadata.
		mod = new Gson().fromJson(new InputStreamReader(LOADER.getResourceAsStream("fabric.mod.json")), JsonObject.class);
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		LOADER.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	// Fabric's hook in the game's client
	public static void invokeClientEntrypoints() throws ReflectiveOperationException {
		// Each client entry must be a plain class-name string here; Fabric Loader also accepts
		// objects that name an adapter.
		for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) LOADER.loadClass(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	// defines the classes of class path folders, the game's and the mods'
	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class<?> loaded = findLoadedClass(name);
		URL url = getResource(name.replace('.', '/') + ".class");
		// Classes read from jars come from the parent loader untransformed here; Knot also applies
		// mixins to game classes inside jars.
		if (loaded != null || url == null || !url.getProtocol().equals("file") || name.startsWith("net.fabricmc.")) {
			return loaded != null ? loaded : super.loadClass(name, resolve);
		}
		try (InputStream in = url.openStream()) {
			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		record Key(String name) implements IPropertyKey {}
		static final Map<IPropertyKey, Object> properties = new HashMap<>();

		public String getName() { return "Knot"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return LOADER.loadClass(name); }
		public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
		public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER.getParent()); }
		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

		public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
			ClassNode node = new ClassNode();
			new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
			return node;
		}

		@Override
		public void offer(IMixinInternal internal) {
			super.offer(internal);
			if (internal instanceof IMixinTransformerFactory factory) {
				transformer = factory.createTransformer();
			}
		}

		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
	}
}
