// Stand-in of the game's Entity (stubs/, README): it stands at a block position.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

public class Entity {
	public final BlockPos pos;

	public Entity(BlockPos pos) {
		this.pos = pos;
	}
}
