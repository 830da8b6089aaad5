/*
 * Loaded by the mod loader for the id "worldeater": it loads the tab, then hands the three
 * deferred registers to the one shared mod bus, so their blocks, items and features are created
 * later, when the loader posts each registry's event.
 */
package net.alretor.worldeatermod;

import net.alretor.worldeatermod.init.WorldeaterModBlocks;
import net.alretor.worldeatermod.init.WorldeaterModFeatures;
import net.alretor.worldeatermod.init.WorldeaterModItems;
import net.alretor.worldeatermod.init.WorldeaterModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("worldeater")
public class WorldeaterMod {
	/**
	 * The tab comes first: WorldeaterModItems reads it while it initializes.
	 */
	public WorldeaterMod() {
		WorldeaterModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Registering only subscribes each register; nothing is created until the loader posts the
		// matching registry event, so the order of these three lines does not decide the order of
		// creation.
		WorldeaterModBlocks.REGISTRY.register(bus);
		WorldeaterModItems.REGISTRY.register(bus);
		WorldeaterModFeatures.REGISTRY.register(bus);
	}
}
