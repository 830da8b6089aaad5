// Stand-in of the game's BlockStateMatchTest (stubs/, README): accepts one exact state.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.world.level.block.state.BlockState;

public class BlockStateMatchTest extends RuleTest {
	private final BlockState state;

	public BlockStateMatchTest(BlockState state) {
		this.state = state;
	}

	@Override
	public boolean m_7715_(BlockState blockAt, Random random) {
		return blockAt.equals(state);
	}
}
