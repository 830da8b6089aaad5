/*
 * Checks that loading the mods registers four blocks and six items in the mod's tab, that the
 * tab's m_6976_() stack holds the world_eater item, and that a fresh server has exactly four game
 * rules, all true, which can be switched off by name.
 */
package net.alretor.worldeatermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import net.alretor.worldeatermod.init.WorldeaterModGameRules;
import net.alretor.worldeatermod.init.WorldeaterModTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class WorldeaterModTest {
	@Test
	void loadingTheModRegistersBlocksItemsTabAndGameRules() throws Exception {
		// Another test class may already have loaded the mods in this run; loadMods then returns
		// early and the registries keep the earlier entries.
		ModLoader.loadMods();
		List<String> blocks = List.of("world_eater", "world_eater_ore", "world_eater_eater", "world_eater_eater_ore");
		for (String id : blocks)
			assertNotNull(ForgeRegistries.BLOCKS.get(new ResourceLocation("worldeater", id)), id);
		for (String id : List.of("world_eater", "world_eater_ore", "world_eater_gem", "world_eater_eater", "world_eater_eater_ore", "world_eater_eater_gem"))
			assertSame(WorldeaterModTabs.TAB_WORLD_EATER_MOD, ForgeRegistries.ITEMS.get(new ResourceLocation("worldeater", id)).category, id);
		// The single "worldeater:world_eater" string must name the same item as the
		// namespace-and-path form used above.
		assertSame(ForgeRegistries.ITEMS.get(new ResourceLocation("worldeater:world_eater")), WorldeaterModTabs.TAB_WORLD_EATER_MOD.m_6976_().item);

		GameRules rules = new MinecraftServer().getGameRules();
		// The map must equal exactly these four entries, so any other rule on a fresh server fails
		// this; the names mix camelCase and snake_case and are compared as spelled.
		assertEquals(Map.of("doWorldEaterDecay", true, "do_world_eater_spread", true, "do_world_eater_eater_decay", true, "doWorldEaterEaterSpread", true), rules.values);
		// Setting the rule by its string must change what the typed key DO_WORLD_EATER_DECAY
		// reads, which ties that key to "doWorldEaterDecay".
		rules.set("doWorldEaterDecay", false);
		assertFalse(rules.m_46207_(WorldeaterModGameRules.DO_WORLD_EATER_DECAY));
	}
}
