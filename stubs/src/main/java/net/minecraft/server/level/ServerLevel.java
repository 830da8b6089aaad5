// Stand-in of the game's ServerLevel (stubs/, README): block states by position (absent = air), scheduled
// ticks, entities, and one biome. Four chunks around 0,0 are generated when it is made: bedrock at y 0,
// the dimension's stone above it up to HEIGHT, then the biome's ore features from a Random seeded by the chunk.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class ServerLevel extends Level implements WorldGenLevel {
	private static final int HEIGHT = 64;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final BiomeGenerationSettingsBuilder biome = new BiomeGenerationSettingsBuilder();
	private final List<ScheduledTick> ticks = new ArrayList<>();
	private final Random random = new Random(0);
	private final MinecraftServer server;
	private boolean generating;
	private long time;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Block stone) {
		super(dimension);
		this.server = server;
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome));
		generating = true;
		for (int chunkX = -1; chunkX <= 0; chunkX++)
			for (int chunkZ = -1; chunkZ <= 0; chunkZ++)
				generateChunk(chunkX, chunkZ, stone);
		generating = false;
	}

	private void generateChunk(int chunkX, int chunkZ, Block stone) {
		for (int x = chunkX * 16; x < chunkX * 16 + 16; x++)
			for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++)
				for (int y = 0; y < HEIGHT; y++)
					blocks.put(new BlockPos(x, y, z), (y == 0 ? Blocks.f_50752_ : stone).m_49966_());
		Random chunkRandom = new Random(chunkX * 341873128712L + chunkZ * 132897987541L);
		for (Holder<PlacedFeature> feature : biome.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES))
			feature.value().place(this, chunkRandom, new BlockPos(chunkX * 16, 0, chunkZ * 16));
	}

	@Override
	public LevelData m_6106_() {
		return server::getGameRules;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * The new block's onPlace runs when the state changes, but not while a chunk is generated.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		blocks.put(pos, state);
		if (state.equals(old))
			return false;
		if (!generating)
			state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		ticks.add(new ScheduledTick(pos, block, time + delay));
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/**
	 * Runs the ticks that are due, each only while its block is still there, then stepOn for the
	 * block under each entity.
	 */
	public void tick() {
		time++;
		List<ScheduledTick> due = new ArrayList<>();
		ticks.removeIf(tick -> tick.due() <= time && due.add(tick));
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60734_() == tick.block())
				tick.block().m_7458_(state, this, tick.pos(), random);
		}
		for (Entity entity : entities) {
			BlockPos below = new BlockPos(entity.pos.x(), entity.pos.y() - 1, entity.pos.z());
			BlockState state = m_8055_(below);
			state.m_60734_().m_141947_(this, below, state, entity);
		}
	}

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}
}
