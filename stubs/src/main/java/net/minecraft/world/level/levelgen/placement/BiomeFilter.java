// Stand-in of the game's BiomeFilter (stubs/, README): keeps the position where the level's one biome has the feature.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.GenerationStep;

public class BiomeFilter extends PlacementModifier {
	public static BiomeFilter m_191561_() {
		return new BiomeFilter();
	}

	@Override
	public Stream<BlockPos> positions(ServerLevel level, PlacedFeature feature, Random random, BlockPos pos) {
		boolean inBiome = level.biome.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).stream().anyMatch(placed -> placed.value() == feature);
		return inBiome ? Stream.of(pos) : Stream.empty();
	}
}
