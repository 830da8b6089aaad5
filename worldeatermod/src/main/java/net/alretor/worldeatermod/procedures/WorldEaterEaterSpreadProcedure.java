package net.alretor.worldeatermod.procedures;

import net.alretor.worldeatermod.init.WorldeaterModBlocks;
import net.alretor.worldeatermod.init.WorldeaterModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class WorldEaterEaterSpreadProcedure {
	/**
	 * Decay and spread are gated by separate game rules, as in WorldEaterSpreadProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_6106_().m_5470_().m_46207_(WorldeaterModGameRules.DO_WORLD_EATER_EATER_DECAY)) {
			WorldEaterSpreadProcedure.decay(world, x, y, z);
		}
		// Of the six neighbours, each WORLD_EATER becomes WORLD_EATER_EATER; any other block stays.
		if (world.m_6106_().m_5470_().m_46207_(WorldeaterModGameRules.DO_WORLD_EATER_EATER_SPREAD)) {
			for (BlockPos _pos : new BlockPos[] {new BlockPos(x + 1, y, z), new BlockPos(x, y + 1, z), new BlockPos(x, y, z + 1), new BlockPos(x - 1, y, z),
					new BlockPos(x, y - 1, z), new BlockPos(x, y, z - 1)}) {
				if (world.m_8055_(_pos).m_60734_() == WorldeaterModBlocks.WORLD_EATER.get())
					world.m_7731_(_pos, WorldeaterModBlocks.WORLD_EATER_EATER.get().m_49966_(), 3);
			}
		}
	}
}
