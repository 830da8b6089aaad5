/*
 * Overrides nothing: only fixed properties are passed to Block, so it behaves as Block does.
 */
package net.alretor.worldeatermod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class WorldEaterOreBlock extends Block {
	public WorldEaterOreBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}
}
