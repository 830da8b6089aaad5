// Stand-in of the game's PlacementModifier (stubs/, README): turns one position into the positions to place at.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public abstract class PlacementModifier {
	public abstract Stream<BlockPos> positions(ServerLevel level, PlacedFeature feature, Random random, BlockPos pos);
}
