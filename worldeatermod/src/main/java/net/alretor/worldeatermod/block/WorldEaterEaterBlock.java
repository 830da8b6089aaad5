/*
 * A block that, once placed, runs WorldEaterEaterSpreadProcedure on its coordinates every 10
 * ticks; that procedure may decay it and turn neighbouring world eater blocks into this block,
 * each part under its own game rule.
 */
package net.alretor.worldeatermod.block;

import java.util.Random;

import net.alretor.worldeatermod.procedures.WorldEaterEaterSpreadProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class WorldEaterEaterBlock extends Block {
	public WorldEaterEaterBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	/**
	 * Placing the block starts its tick, which repeats every 10 ticks while the block stands.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		// Unlike WorldEaterBlock, this block has no entity hook; the spread procedure is its only
		// behaviour.
		WorldEaterEaterSpreadProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Re-arms the next tick after each run, since a scheduled tick fires once; the 10 here
		// sets the pace at which this block converts its neighbours.
		world.m_186460_(pos, this, 10);
	}
}
