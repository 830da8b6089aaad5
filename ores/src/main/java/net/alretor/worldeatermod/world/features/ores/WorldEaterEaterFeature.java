/*
 * Builds an ore feature that swaps any of six matched block states for the mod's WORLD_EATER_EATER
 * block, then wraps it in a configured feature and a placed feature. feature() must run before
 * CONFIGURED_FEATURE or PLACED_FEATURE is read, since all three static fields start null and are
 * filled in order: the instance, then the configuration that holds it, then the placement that
 * holds the configuration. At generation time the override skips any level whose key is not one of
 * three, and otherwise hands the work to OreFeature.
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

public class WorldEaterEaterFeature extends OreFeature {
	public static WorldEaterEaterFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Each call makes a new instance and overwrites all three static fields. The return value is
	 * the same object stored in FEATURE. The mod block entry is read with get() inside this
	 * method, so that block must be obtainable when this method is called.
	 */
	public static Feature<?> feature() {
		FEATURE = new WorldEaterEaterFeature();
		// There are six targets, and each pairs a block-state match with the same replacement
		// state, so the placed block is the same whichever target matches first. The last four
		// match states are the four used by the other two features. The trailing 1 is the
		// OreConfiguration size.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("worldeater:world_eater_eater", FEATURE,
				new OreConfiguration(
						List.of(OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50134_.m_49966_()),
								WorldeaterModBlocks.WORLD_EATER_EATER.get().m_49966_()),
								OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50259_.m_49966_()),
										WorldeaterModBlocks.WORLD_EATER_EATER.get().m_49966_()),
								OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50069_.m_49966_()),
										WorldeaterModBlocks.WORLD_EATER_EATER.get().m_49966_()),
								OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50122_.m_49966_()),
										WorldeaterModBlocks.WORLD_EATER_EATER.get().m_49966_()),
								OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50228_.m_49966_()),
										WorldeaterModBlocks.WORLD_EATER_EATER.get().m_49966_()),
								OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50334_.m_49966_()),
										WorldeaterModBlocks.WORLD_EATER_EATER.get().m_49966_())),
						1));
		// Placement runs in order: a count of 3, InSquarePlacement to spread positions across the
		// chunk square, a height range between anchors built from 1 and 256, and the biome filter
		// last.
		PLACED_FEATURE = PlacementUtils.m_206509_("worldeater:world_eater_eater", CONFIGURED_FEATURE, List.of(
				CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(256)),
				BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Set.of gives an immutable set and throws IllegalArgumentException on duplicates, so these
	 * three keys must stay distinct or the constructor fails.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_, Level.f_46430_, Level.f_46428_);

	public WorldEaterEaterFeature() {
		// OreFeature's constructor takes the codec for OreConfiguration, which f_67837_ supplies.
		super(OreConfiguration.f_67837_);
	}

	/**
	 * The key read through m_6018_ and m_46472_ is checked before any block is touched. A level
	 * outside generate_dimensions returns false and places nothing; any other level gets
	 * OreFeature's own result.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
