/*
 * Drives the world eater block's growth from a given position. execute first checks
 * DO_WORLD_EATER_DECAY: if it is on, decay schedules the position to be set to Blocks.f_50016_
 * after 50 server ticks. If DO_WORLD_EATER_SPREAD is on, execute then turns each of the six
 * face-adjacent positions into WORLD_EATER, unless that position holds one of seven excluded
 * blocks. Each conversion copies over the old block's property values where the new block has a
 * matching property. The decay timer is an anonymous listener that registers on the Forge event
 * bus and removes itself once it fires.
 */
package net.alretor.worldeatermod.procedures;

import java.util.Map;

import net.alretor.worldeatermod.init.WorldeaterModBlocks;
import net.alretor.worldeatermod.init.WorldeaterModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WorldEaterSpreadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Decay is only scheduled here, not performed, so the block stays in place for 50 ticks
		// and the spread below still runs this call.
		if (world.m_6106_().m_5470_().m_46207_(WorldeaterModGameRules.DO_WORLD_EATER_DECAY)) {
			decay(world, x, y, z);
		}
		if (world.m_6106_().m_5470_().m_46207_(WorldeaterModGameRules.DO_WORLD_EATER_SPREAD)) {
			{
				// Neighbours are visited in the order +x, +y, +z, -x, -y, -z. For example, a call
				// at (10, 64, -3) targets (11, 64, -3), then (10, 65, -3), (10, 64, -2), (9, 64,
				// -3), (10, 63, -3) and (10, 64, -4).
				BlockPos _pos = new BlockPos(x + 1, y, z);
				// The target is converted only if it matches none of the seven listed blocks. Both
				// mod eater blocks are listed, so existing ones keep their state. Blocks.f_50016_
				// is listed too, so positions cleared by decay are not refilled from here.
				if (world.m_8055_(_pos).m_60734_() != Blocks.f_50016_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50626_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50627_
						&& world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER.get() && world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER_EATER.get()
						&& world.m_8055_(_pos).m_60734_() != Blocks.f_50752_ && world.m_8055_(_pos).m_60734_() != Blocks.f_49990_) {
					// Starts from the default state of WORLD_EATER (m_49966_) and then overlays
					// the old block's values onto it.
					BlockState _bso = WorldeaterModBlocks.WORLD_EATER.get().m_49966_();
					BlockState _old_bs = world.m_8055_(_pos);
					// Carry over any properties shared with the replaced block
					for (Map.Entry<Property<?>, Comparable<?>> entry : _old_bs.m_61148_().entrySet()) {
						// Matches the old property to one of the new block's by the key from
						// m_61708_; a null result means no match, and that entry is skipped.
						Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bso.m_61143_(_property) != null) {
							// A value that raises an exception is dropped and _bso stays as it
							// was, so one bad entry does not stop the remaining properties from
							// copying.
							try {
								_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					// Writes the merged state with flag 3; the later blocks read the world afresh
					// but target different positions, so none of them revisits this one.
					world.m_7731_(_pos, _bso, 3);
				}
			}
			{
				// Second neighbour (+y); the checks and property copying are the same as for +x
				// above.
				BlockPos _pos = new BlockPos(x, y + 1, z);
				if (world.m_8055_(_pos).m_60734_() != Blocks.f_50016_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50626_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50627_
						&& world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER.get() && world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER_EATER.get()
						&& world.m_8055_(_pos).m_60734_() != Blocks.f_50752_ && world.m_8055_(_pos).m_60734_() != Blocks.f_49990_) {
					BlockState _bso = WorldeaterModBlocks.WORLD_EATER.get().m_49966_();
					BlockState _old_bs = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _old_bs.m_61148_().entrySet()) {
						Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bso.m_61143_(_property) != null) {
							try {
								_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_pos, _bso, 3);
				}
			}
			{
				// Third neighbour (+z), handled the same way.
				BlockPos _pos = new BlockPos(x, y, z + 1);
				if (world.m_8055_(_pos).m_60734_() != Blocks.f_50016_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50626_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50627_
						&& world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER.get() && world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER_EATER.get()
						&& world.m_8055_(_pos).m_60734_() != Blocks.f_50752_ && world.m_8055_(_pos).m_60734_() != Blocks.f_49990_) {
					BlockState _bso = WorldeaterModBlocks.WORLD_EATER.get().m_49966_();
					BlockState _old_bs = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _old_bs.m_61148_().entrySet()) {
						Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bso.m_61143_(_property) != null) {
							try {
								_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_pos, _bso, 3);
				}
			}
			{
				// Fourth neighbour (-x), handled the same way.
				BlockPos _pos = new BlockPos(x - 1, y, z);
				if (world.m_8055_(_pos).m_60734_() != Blocks.f_50016_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50626_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50627_
						&& world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER.get() && world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER_EATER.get()
						&& world.m_8055_(_pos).m_60734_() != Blocks.f_50752_ && world.m_8055_(_pos).m_60734_() != Blocks.f_49990_) {
					BlockState _bso = WorldeaterModBlocks.WORLD_EATER.get().m_49966_();
					BlockState _old_bs = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _old_bs.m_61148_().entrySet()) {
						Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bso.m_61143_(_property) != null) {
							try {
								_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_pos, _bso, 3);
				}
			}
			{
				// Fifth neighbour (-y), handled the same way.
				BlockPos _pos = new BlockPos(x, y - 1, z);
				if (world.m_8055_(_pos).m_60734_() != Blocks.f_50016_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50626_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50627_
						&& world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER.get() && world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER_EATER.get()
						&& world.m_8055_(_pos).m_60734_() != Blocks.f_50752_ && world.m_8055_(_pos).m_60734_() != Blocks.f_49990_) {
					BlockState _bso = WorldeaterModBlocks.WORLD_EATER.get().m_49966_();
					BlockState _old_bs = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _old_bs.m_61148_().entrySet()) {
						Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bso.m_61143_(_property) != null) {
							try {
								_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_pos, _bso, 3);
				}
			}
			{
				// Sixth neighbour (-z), the last one; after it, execute returns.
				BlockPos _pos = new BlockPos(x, y, z - 1);
				if (world.m_8055_(_pos).m_60734_() != Blocks.f_50016_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50626_ && world.m_8055_(_pos).m_60734_() != Blocks.f_50627_
						&& world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER.get() && world.m_8055_(_pos).m_60734_() != WorldeaterModBlocks.WORLD_EATER_EATER.get()
						&& world.m_8055_(_pos).m_60734_() != Blocks.f_50752_ && world.m_8055_(_pos).m_60734_() != Blocks.f_49990_) {
					BlockState _bso = WorldeaterModBlocks.WORLD_EATER.get().m_49966_();
					BlockState _old_bs = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _old_bs.m_61148_().entrySet()) {
						Property _property = _bso.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bso.m_61143_(_property) != null) {
							try {
								_bso = _bso.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(_pos, _bso, 3);
				}
			}
		}
	}

	/**
	 * Shared with WorldEaterEaterSpreadProcedure, whose blocks decay on the same timer.
	 */
	public static void decay(LevelAccessor world, double x, double y, double z) {
		// Replaces this block with air after the given number of server ticks
		new Object() {
			// Counts END-phase server ticks since start and is compared against waitTicks on every
			// such tick.
			private int ticks = 0;
			// Stored as a float although start receives an int; the comparison with the int
			// counter still reaches 50 exactly.
			private float waitTicks;
			// Set in start so that run writes through the same accessor that decay received.
			private LevelAccessor world;

			// Each decay call creates and registers its own listener, so repeated calls for one
			// position run separate timers that each set it once.
			public void start(LevelAccessor world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Only the END phase counts, so each server tick adds exactly one, and the
				// replacement happens on the 50th tick end after scheduling.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// x, y and z are decay's parameters captured by the anonymous class; the write
				// happens whatever block occupies that position by then.
				this.world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				// Without this unregister, ticks would stay at 50 or above and run would rewrite
				// the position on every later tick.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 50);
	}
}
