/*
 * Builds an ore feature that swaps four matched block states for the mod's WORLD_EATER_EATER_ORE
 * block, then wraps it in a configured feature and a placed feature. All three static fields stay
 * null until feature() runs, and they are set in dependency order: the instance, the configuration
 * built on it, then the placement built on that configuration. At generation time, placement is
 * attempted only in the single level key listed in generate_dimensions, and OreFeature does the
 * rest.
 */
package net.alretor.worldeatermod.world.features.ores;

import java.util.List;
import java.util.Set;

import net.alretor.worldeatermod.init.WorldeaterModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockStateMatchTest;

public class WorldEaterEaterOreFeature extends OreFeature {
	public static WorldEaterEaterOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Each call replaces all three static fields with new objects and returns the new instance.
	 * WORLD_EATER_EATER_ORE.get() runs here, so the block must be obtainable when this method is
	 * called.
	 */
	public static Feature<?> feature() {
		FEATURE = new WorldEaterEaterOreFeature();
		// Four targets, each mapped to the same ore state, so the order of the targets does not
		// change which block is placed. The size is 7, compared with 1 for the WORLD_EATER_EATER
		// feature.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("worldeater:world_eater_eater_ore", FEATURE,
				new OreConfiguration(
						List.of(OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50069_.m_49966_()),
								WorldeaterModBlocks.WORLD_EATER_EATER_ORE.get().m_49966_()),
								OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50122_.m_49966_()),
										WorldeaterModBlocks.WORLD_EATER_EATER_ORE.get().m_49966_()),
								OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50228_.m_49966_()),
										WorldeaterModBlocks.WORLD_EATER_EATER_ORE.get().m_49966_()),
								OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50334_.m_49966_()),
										WorldeaterModBlocks.WORLD_EATER_EATER_ORE.get().m_49966_())),
						7));
		// A count of 1 gives one spread attempt per chunk, inside a height range between anchors
		// built from 1 and 256's narrower counterpart here, 1 and 16, with the biome filter
		// applied last.
		PLACED_FEATURE = PlacementUtils.m_206509_("worldeater:world_eater_eater_ore", CONFIGURED_FEATURE, List.of(
				CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(16)),
				BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * This set holds one key, so every other level is rejected in m_142674_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public WorldEaterEaterOreFeature() {
		// Passes OreConfiguration's codec, f_67837_, to the OreFeature constructor.
		super(OreConfiguration.f_67837_);
	}

	/**
	 * If the level key from m_6018_().m_46472_() is absent from generate_dimensions, the method
	 * returns false before OreFeature can place anything. Otherwise the result of the superclass
	 * call is returned unchanged.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
