/*
 * Registers three ore features under the mod id through a deferred register on the mod bus, and,
 * as a subscriber on the default Forge bus, appends their placed forms to the underground-ores
 * step when a biome loads.
 */
package net.alretor.worldeatermod.init;

import java.util.List;

import net.alretor.worldeatermod.world.features.ores.WorldEaterEaterFeature;
import net.alretor.worldeatermod.world.features.ores.WorldEaterEaterOreFeature;
import net.alretor.worldeatermod.world.features.ores.WorldEaterOreFeature;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each feature() builds its placed form, so PLACED_FEATURE is set once the features registry has
 * fired; every biome then gets the three ores. Both parts' feature classes run through here.
 */
@Mod.EventBusSubscriber
public class WorldeaterModFeatures {
	/**
	 * Entries are created only when the loader posts the FEATURES registry event, so get() on the
	 * RegistryObjects below throws until then.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "worldeater");
	/**
	 * A method reference defers the call: feature() runs at registry-event time, not while this
	 * class initializes.
	 */
	public static final RegistryObject<Feature<?>> WORLD_EATER_ORE = REGISTRY.register("world_eater_ore", WorldEaterOreFeature::feature);
	public static final RegistryObject<Feature<?>> WORLD_EATER_EATER_ORE = REGISTRY.register("world_eater_eater_ore", WorldEaterEaterOreFeature::feature);
	public static final RegistryObject<Feature<?>> WORLD_EATER_EATER = REGISTRY.register("world_eater_eater", WorldEaterEaterFeature::feature);

	@SubscribeEvent
	public static void addFeatures(BiomeLoadingEvent event) {
		// The PLACED_FEATURE fields read below are filled only by feature(), so this handler needs
		// the features event to have been posted first. The three are appended after any ores
		// already in the step, and a second event on the same builder would add them again.
		List<Holder<PlacedFeature>> ores = event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
		ores.add(WorldEaterOreFeature.PLACED_FEATURE);
		ores.add(WorldEaterEaterOreFeature.PLACED_FEATURE);
		ores.add(WorldEaterEaterFeature.PLACED_FEATURE);
	}
}
