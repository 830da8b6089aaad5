/*
 * Loads the mods once, builds one server and checks where generation put the mod's blocks. Both
 * ores must lie between heights 1 and 17 in level f_46428_, and be absent from f_46429_ and
 * f_46430_, while world_eater_eater appears in all three. It also checks which blocks each of the
 * three registered rule test types matches.
 */
package net.alretor.worldeatermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.alretor.worldeatermod.init.WorldeaterModBlocks;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OreGenerationTest {
	static MinecraftServer server;

	@BeforeAll
	static void generate() throws Exception {
		// This subscribes WorldeaterModFeatures on the Forge bus. It therefore has to come before
		// the server is built, so that any biome loading posted during construction reaches the
		// handler; after the first call in a run, loadMods returns at once.
		ModLoader.loadMods();
		server = new MinecraftServer();
	}

	/**
	 * The heights at which each block stands in the dimension's generated area.
	 */
	private static Map<Block, IntSummaryStatistics> heights(ResourceKey<Level> dimension) {
		// Groups each level position by the block of its state and summarizes the y values. A
		// block that never appears has no key, so a lookup gives null, not empty stats; for
		// example, ore at y 3 and y 12 gives min 3, max 12, count 2.
		return server.levels.get(dimension).blocks.entrySet().stream()
				.collect(Collectors.groupingBy(entry -> entry.getValue().m_60734_(), Collectors.summarizingInt(entry -> entry.getKey().y())));
	}

	@Test
	void overworldGetsBothOresLowAndWorldEaterEater() {
		Map<Block, IntSummaryStatistics> overworld = heights(Level.f_46428_);
		for (Block ore : List.of(WorldeaterModBlocks.WORLD_EATER_ORE.get(), WorldeaterModBlocks.WORLD_EATER_EATER_ORE.get())) {
			IntSummaryStatistics heights = overworld.get(ore);
			// The null check sits inside assertTrue so a missing ore fails with the message "<ore>
			// at null" rather than a NullPointerException; both bounds are inclusive.
			assertTrue(heights != null && heights.getMin() >= 1 && heights.getMax() <= 17, ore + " at " + heights);
		}
		assertTrue(overworld.containsKey(WorldeaterModBlocks.WORLD_EATER_EATER.get()));
	}

	@Test
	void netherAndEndGetOnlyWorldEaterEater() {
		// Each dimension key goes into the messages so a failure shows which of the two levels
		// broke the rule.
		for (ResourceKey<Level> dimension : List.of(Level.f_46429_, Level.f_46430_)) {
			Map<Block, IntSummaryStatistics> blocks = heights(dimension);
			assertFalse(blocks.containsKey(WorldeaterModBlocks.WORLD_EATER_ORE.get()), dimension.toString());
			assertFalse(blocks.containsKey(WorldeaterModBlocks.WORLD_EATER_EATER_ORE.get()), dimension.toString());
			assertTrue(blocks.containsKey(WorldeaterModBlocks.WORLD_EATER_EATER.get()), dimension.toString());
		}
	}

	/**
	 * Each registered type decodes to its rule test: all take the overworld's four stones, only
	 * world_eater_eater's takes netherrack and end stone, and none takes bedrock.
	 */
	@Test
	void ruleTestTypesAreRegisteredAtSetupWithTheirBaseBlocks() {
		// Unseeded; the assertions expect the same answer whatever the rule tests draw from it.
		Random random = new Random();
		for (String id : List.of("world_eater_ore_match", "world_eater_eater_ore_match", "world_eater_eater_match")) {
			// Each id is looked up under the "worldeater" namespace, and its codec is decoded into
			// the RuleTest checked below.
			RuleTest test = Registry.f_122861_.get(new ResourceLocation("worldeater", id)).codec().decode(null);
			for (Block stone : List.of(Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_))
				assertTrue(test.m_7715_(stone.m_49966_(), random), id);
			// eater is true only for world_eater_eater_match, so the expected list is [true, true,
			// false] for it and [false, false, false] for the two ore matches; comparing as one
			// list reports all three results in a single failure.
			boolean eater = id.equals("world_eater_eater_match");
			assertEquals(List.of(eater, eater, false), List.of(test.m_7715_(Blocks.f_50134_.m_49966_(), random), test.m_7715_(Blocks.f_50259_.m_49966_(), random),
					test.m_7715_(Blocks.f_50752_.m_49966_(), random)), id);
		}
	}
}
