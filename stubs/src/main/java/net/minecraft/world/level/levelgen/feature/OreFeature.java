// Stand-in of the game's OreFeature (stubs/, README): a vein of the configured size, each spot within a
// block of the origin taking the first target whose rule test accepts the block there.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		Random random = context.random();
		BlockPos origin = context.origin();
		boolean placed = false;
		for (int i = 0; i < context.config().size(); i++) {
			BlockPos spot = new BlockPos(origin.x() + random.nextInt(3) - 1, origin.y() + random.nextInt(3) - 1, origin.z() + random.nextInt(3) - 1);
			for (OreConfiguration.TargetBlockState target : context.config().targets()) {
				if (target.target().m_7715_(level.m_8055_(spot), random)) {
					placed |= level.m_7731_(spot, target.state(), 2);
					break;
				}
			}
		}
		return placed;
	}
}
