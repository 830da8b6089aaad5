/*
 * Plays the two active blocks on a fresh server per case. Each case places a block at AT in level
 * f_46428_ with chosen neighbours, ticks the server and checks what stands around it. The cases
 * also cover each block's spread and decay being switched off by its own game rule, and a mob
 * above a world eater being hurt and given two effects.
 */
package net.alretor.worldeatermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import net.alretor.worldeatermod.init.WorldeaterModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldEaterInPlayTest {
	/**
	 * Five of AT's six neighbours follow; (0, 30, -1) has no constant and is never set or checked.
	 */
	static final BlockPos AT = new BlockPos(0, 30, 0);
	static final BlockPos EAST = new BlockPos(1, 30, 0);
	static final BlockPos WEST = new BlockPos(-1, 30, 0);
	static final BlockPos UP = new BlockPos(0, 31, 0);
	static final BlockPos DOWN = new BlockPos(0, 29, 0);
	static final BlockPos SOUTH = new BlockPos(0, 30, 1);
	/**
	 * Filled after loadMods, since RegistryObject.get throws until the blocks registry event has
	 * run.
	 */
	static Block worldEater;
	static Block worldEaterEater;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
		worldEater = WorldeaterModBlocks.WORLD_EATER.get();
		worldEaterEater = WorldeaterModBlocks.WORLD_EATER_EATER.get();
	}

	/**
	 * A new server with the named rules off, the given blocks in its stone as generated (they do
	 * not tick), and the block placed at AT as a player would.
	 */
	private static MinecraftServer place(Block placed, Map<BlockPos, Block> around, String... rulesOff) {
		MinecraftServer server = new MinecraftServer();
		// Rule names are passed exactly as stored, and they mix camelCase and snake_case, so a
		// misspelt name leaves the real rule on.
		for (String rule : rulesOff)
			server.getGameRules().set(rule, false);
		around.forEach((pos, block) -> server.levels.get(Level.f_46428_).blocks.put(pos, block.m_49966_()));
		// Flag 3 is the same call the procedures use; it lets the block's m_6807_ override arm the
		// 10-tick cycle that the tick counts below rely on.
		server.levels.get(Level.f_46428_).m_7731_(AT, placed.m_49966_(), 3);
		return server;
	}

	private static void tick(MinecraftServer server, int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			server.tick();
	}

	/**
	 * Positions nobody set read as Blocks.f_50069_, the stone place's comment refers to, as the
	 * EAST and WEST checks expect.
	 */
	private static Block at(MinecraftServer server, BlockPos pos) {
		return server.levels.get(Level.f_46428_).m_8055_(pos).m_60734_();
	}

	@Test
	void worldEaterSpreadsIntoStoneOnlyAndDecays() {
		MinecraftServer server = place(worldEater, Map.of(UP, Blocks.f_50016_, SOUTH, Blocks.f_49990_, WEST, Blocks.f_50752_, DOWN, worldEaterEater));
		// Ten ticks is one run. Only EAST, plain stone, has become world eater; the air, f_49990_,
		// f_50752_ and world eater eater neighbours are unchanged. With runs at 10, 20, ... 60, AT
		// is still there at 55 and is air at 60, so decay lands on the sixth run.
		tick(server, 10);
		assertSame(worldEater, at(server, EAST));
		assertEquals(List.of(Blocks.f_50016_, Blocks.f_49990_, Blocks.f_50752_, worldEaterEater), List.of(at(server, UP), at(server, SOUTH), at(server, WEST), at(server, DOWN)));
		tick(server, 45);
		assertSame(worldEater, at(server, AT));
		tick(server, 5);
		assertSame(Blocks.f_50016_, at(server, AT));
	}

	@Test
	void worldEaterRulesTurnOffSpreadAndDecay() {
		// With spread off, AT still decays to air by tick 60 and EAST stays stone; with decay off,
		// AT stays and EAST has been eaten.
		MinecraftServer noSpread = place(worldEater, Map.of(), "do_world_eater_spread");
		tick(noSpread, 60);
		assertEquals(List.of(Blocks.f_50016_, Blocks.f_50069_), List.of(at(noSpread, AT), at(noSpread, EAST)));
		MinecraftServer noDecay = place(worldEater, Map.of(), "doWorldEaterDecay");
		tick(noDecay, 60);
		assertEquals(List.of(worldEater, worldEater), List.of(at(noDecay, AT), at(noDecay, EAST)));
	}

	@Test
	void mobOnWorldEaterIsHurtWeakenedAndSlowed() {
		MinecraftServer server = place(worldEater, Map.of());
		// The mob stands at UP, directly above AT.
		LivingEntity mob = new LivingEntity(UP);
		// An entity that is not living stands there too; the procedure leaves it be.
		server.levels.get(Level.f_46428_).entities.addAll(List.of(mob, new Entity(UP)));
		// One tick is enough, well before the first 10-tick run. It drops health to 19 and adds
		// both effects for 60 ticks at amplifier 1, with ambient and visible false. The list
		// comparison is order-sensitive, so the effects map must give them in this order.
		tick(server, 1);
		assertEquals(19, mob.getHealth());
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19613_, 60, 1, false, false), new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false)),
				List.copyOf(mob.effects.values()));
	}

	@Test
	void worldEaterEaterTurnsWorldEaterAndDecays() {
		MinecraftServer server = place(worldEaterEater, Map.of(EAST, worldEater));
		// EAST, a world eater, has turned into world eater eater after the first run, while WEST
		// stone is untouched and AT still stands; by tick 60 AT has decayed to air.
		tick(server, 10);
		assertEquals(List.of(worldEaterEater, Blocks.f_50069_, worldEaterEater), List.of(at(server, EAST), at(server, WEST), at(server, AT)));
		tick(server, 50);
		assertSame(Blocks.f_50016_, at(server, AT));
	}

	@Test
	void worldEaterEaterRulesTurnOffItsParts() {
		// With spread off, AT decays while EAST stays a world eater; with decay off, AT stays and
		// EAST is still converted.
		MinecraftServer noSpread = place(worldEaterEater, Map.of(EAST, worldEater), "doWorldEaterEaterSpread");
		tick(noSpread, 60);
		assertEquals(List.of(Blocks.f_50016_, worldEater), List.of(at(noSpread, AT), at(noSpread, EAST)));
		MinecraftServer noDecay = place(worldEaterEater, Map.of(EAST, worldEater), "do_world_eater_eater_decay");
		tick(noDecay, 60);
		assertEquals(List.of(worldEaterEater, worldEaterEater), List.of(at(noDecay, AT), at(noDecay, EAST)));
	}
}
