// Stand-in of the game's server (stubs/, README): an overworld, a nether and an end that share one set of
// game rules; a tick posts ServerTickEvent START, ticks every level, then posts END.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final GameRules gameRules = new GameRules();

	public MinecraftServer() {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, Blocks.f_50069_));
		levels.put(Level.f_46429_, new ServerLevel(this, Level.f_46429_, Blocks.f_50134_));
		levels.put(Level.f_46430_, new ServerLevel(this, Level.f_46430_, Blocks.f_50259_));
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		levels.values().forEach(ServerLevel::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
