// The host's part of a try of the mod (README). The stand-in loader loads the mods on the classpath and a
// stand-in server makes its three dimensions; then each argument acts, in order, as a player's command:
// NAME=true|false sets a game rule, ID@X,Y,Z sets a block in the overworld, mob@X,Y,Z puts a living mob
// there and ticks=N runs N server ticks. It prints the game rules, the count of each block id in each
// dimension, and each mob's health and effects.
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class RunServer {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.levels.get(Level.f_46428_);
		List<LivingEntity> mobs = new ArrayList<>();
		for (String arg : args) {
			String[] at = arg.split("@");
			if (arg.startsWith("ticks=")) {
				for (int tick = Integer.parseInt(arg.substring("ticks=".length())); tick > 0; tick--)
					server.tick();
			} else if (at.length == 1) {
				String[] rule = arg.split("=");
				server.getGameRules().set(rule[0], Boolean.parseBoolean(rule[1]));
			} else {
				String[] xyz = at[1].split(",");
				BlockPos pos = new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
				if (at[0].equals("mob")) {
					LivingEntity mob = new LivingEntity(pos);
					overworld.entities.add(mob);
					mobs.add(mob);
				} else {
					overworld.m_7731_(pos, ForgeRegistries.BLOCKS.get(new ResourceLocation(at[0])).m_49966_(), 3);
				}
			}
		}
		System.out.println("game rules: " + server.getGameRules().values);
		server.levels.forEach((dimension, level) -> System.out.println(dimension.location() + ": " + level.blocks.values().stream()
				.collect(Collectors.groupingBy(state -> ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString(), TreeMap::new, Collectors.counting()))));
		for (LivingEntity mob : mobs)
			System.out.println("mob at " + mob.pos + ": health " + mob.getHealth() + ", effects " + mob.effects.values());
	}
}
