/*
 * Generates veins of the world eater eater block during world generation, but only in three listed
 * dimensions. feature() builds the feature, a configured feature with a vein size of 1, and a
 * placed feature with three positions per run between anchors 1 and 256 plus a biome check, and
 * stores all three in static fields that placedFeature() later reads. At placement, m_142674_
 * rejects any level whose dimension key is not in the set and otherwise hands off to OreFeature.
 * OreFeature then asks the nested rule test whether each target block is one of six base blocks.
 */
package net.alretor.worldeatermod.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.alretor.worldeatermod.init.WorldeaterModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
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
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class WorldEaterEaterFeature extends OreFeature {
	/**
	 * These static holders stay null until feature() runs, and each call replaces all three with
	 * new objects.
	 */
	public static WorldEaterEaterFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new WorldEaterEaterFeature();
		// Pairs this instance with the shared rule test INSTANCE, the block's state from m_49966_
		// and a size of 1, under worldeater:world_eater_eater. WORLD_EATER_EATER is read with
		// get() here, so the block entry must resolve at the moment feature() is called.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("worldeater:world_eater_eater", FEATURE, new OreConfiguration(WorldEaterEaterFeatureRuleTest.INSTANCE,
				WorldeaterModBlocks.WORLD_EATER_EATER.get().m_49966_(), 1));
		// Modifiers apply in list order: a count of 3 gives three positions, InSquarePlacement
		// spreads them horizontally, HeightRangePlacement picks each height from anchors 1 to 256,
		// and BiomeFilter drops positions whose biome does not carry this placed feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("worldeater:world_eater_eater", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(256)), BiomeFilter.m_191561_()));

		return FEATURE;
	}

	/**
	 * Returns null if feature() has not run yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Holds three dimension keys; m_142674_ checks the current level's key against this set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_, Level.f_46430_, Level.f_46428_);

	public WorldEaterEaterFeature() {
		// OreConfiguration.f_67837_ is passed as the codec the parent uses for this feature's
		// configuration.
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		final WorldGenLevel world = context.m_159774_();

		// A level outside the set returns false and no blocks are changed; any other level goes to
		// OreFeature's own placement.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class WorldEaterEaterFeatureRuleTest extends RuleTest {
		static final WorldEaterEaterFeatureRuleTest INSTANCE = new WorldEaterEaterFeatureRuleTest();
		/**
		 * Codec.unit carries no data and always decodes to INSTANCE, so every decoded copy is that
		 * same object.
		 */
		private static final Codec<WorldEaterEaterFeatureRuleTest> CODEC = Codec.unit(() -> WorldEaterEaterFeatureRuleTest.INSTANCE);
		private static final RuleTestType<WorldEaterEaterFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH at common setup under worldeater:world_eater_eater_match in
			// the f_122861_ registry, so the type returned by m_7319_ has a registered name.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("worldeater:world_eater_eater_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled on the first test rather than at construction; with one shared INSTANCE it is
		 * normally built once.
		 */
		private List<Block> base_blocks = null;

		/**
		 * True only when the block behind blockAt is one of the six listed blocks; state
		 * properties and the random source play no part.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50134_, Blocks.f_50259_, Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns the registered type so the test can be encoded through CODEC.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
