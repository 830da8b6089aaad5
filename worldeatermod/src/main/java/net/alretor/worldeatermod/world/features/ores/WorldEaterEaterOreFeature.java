/*
 * Generates veins of the world eater eater ore block during world generation, in a single listed
 * dimension. feature() creates the feature, a configured feature with a vein size of 7, and a
 * placed feature with one position per run between anchors 1 and 16 plus a biome check. It keeps
 * them in static fields that placedFeature() returns later. m_142674_ skips any level whose
 * dimension key is not in the set and otherwise defers to OreFeature. OreFeature tests each target
 * block against the four base blocks of the nested rule test.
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

public class WorldEaterEaterOreFeature extends OreFeature {
	/**
	 * All three stay null until feature() runs; each call overwrites them with new objects.
	 */
	public static WorldEaterEaterOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new WorldEaterEaterOreFeature();
		// Uses the shared rule test INSTANCE, the ore block's state from m_49966_ and a size of 7,
		// named worldeater:world_eater_eater_ore. The get() on WORLD_EATER_EATER_ORE happens here,
		// so that block entry must resolve when feature() is called.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("worldeater:world_eater_eater_ore", FEATURE, new OreConfiguration(WorldEaterEaterOreFeatureRuleTest.INSTANCE,
				WorldeaterModBlocks.WORLD_EATER_EATER_ORE.get().m_49966_(), 7));
		// In list order, a count of 1 gives one position, InSquarePlacement moves it horizontally,
		// HeightRangePlacement sets its height between anchors 1 and 16, and BiomeFilter removes
		// it if the biome does not carry this placed feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("worldeater:world_eater_eater_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(16)), BiomeFilter.m_191561_()));

		return FEATURE;
	}

	/**
	 * Yields null until feature() has filled PLACED_FEATURE.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Holds one dimension key; m_142674_ allows placement only when the level's key equals it.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public WorldEaterEaterOreFeature() {
		// The parent receives OreConfiguration.f_67837_ as the codec for this feature's
		// configuration.
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		final WorldGenLevel world = context.m_159774_();

		// Any other dimension returns false with nothing placed; a match passes the context on to
		// OreFeature.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class WorldEaterEaterOreFeatureRuleTest extends RuleTest {
		static final WorldEaterEaterOreFeatureRuleTest INSTANCE = new WorldEaterEaterOreFeatureRuleTest();
		/**
		 * A unit codec stores nothing, so decoding always gives back INSTANCE.
		 */
		private static final Codec<WorldEaterEaterOreFeatureRuleTest> CODEC = Codec.unit(() -> WorldEaterEaterOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<WorldEaterEaterOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH at common setup as worldeater:world_eater_eater_ore_match in
			// the f_122861_ registry, which gives the type from m_7319_ a registered name.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("worldeater:world_eater_eater_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Built lazily on the first test; since INSTANCE is shared, it is normally created once.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Matches when blockAt's block is one of the four listed; block state properties and the
		 * random source are not consulted.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Hands back the registered type so CODEC can encode this test.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
