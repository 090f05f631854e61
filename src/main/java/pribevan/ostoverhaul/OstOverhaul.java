/*
 * Client entrypoint that reads the JSON config and registers a sound event and a music disc item
 * for each configured disc. The static config starts as the default. readDataStuff writes the
 * default file if none exists, parses it, and replaces config only after registerBiomes has run on
 * the result, so any failure leaves the earlier config in use.
 */
package pribevan.ostoverhaul;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1813;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class OstOverhaul implements ClientModInitializer {
	/**
	 * The naming policy upper-cases each field name's first letter in the JSON keys, so keys look
	 * like Sounds.
	 */
	public static final Gson configDataStuff = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).setPrettyPrinting().create();
	public static final Path pathForTheConfig = FabricLoader.getInstance().getConfigDir().resolve("ostoverhaul.json");
	public static OstOverhaulConfig config = OstOverhaulConfig.getDefaultConfig(configDataStuff);

	@Override
	public void onInitializeClient() {
		readDataStuff();
		config.updateCheckIn();
		for (String disc : config.discs) {
			// For a disc named shock, the sound is ostoverhaul:music_disc.shock and the item is
			// ostoverhaul:music_disc_shock.
			class_2960 soundId = new class_2960("ostoverhaul", "music_disc." + disc);
			class_3414 sound = class_2378.method_10230(class_2378.field_11156, soundId, new class_3414(soundId));
			// The empty braces make an anonymous subclass, so the protected class_1813 constructor
			// can be called from this package.
			class_2378.method_10230(class_2378.field_11142, new class_2960("ostoverhaul", "music_disc_" + disc), new class_1813(1, sound, new class_1792.class_1793().method_7889(1)) {});
		}
	}

	public static void readDataStuff() {
		try {
			if (Files.notExists(pathForTheConfig)) {
				Files.writeString(pathForTheConfig, configDataStuff.toJson(OstOverhaulConfig.getDefaultConfig(configDataStuff)));
			}
			OstOverhaulConfig read = configDataStuff.fromJson(Files.readString(pathForTheConfig), OstOverhaulConfig.class);
			read.registerBiomes();
			config = read;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
