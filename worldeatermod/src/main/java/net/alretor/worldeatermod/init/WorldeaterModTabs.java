/*
 * Builds the mod's creative-mode tab: load() assigns TAB_WORLD_EATER_MOD, which uses a WORLD_EATER
 * stack and turns off the search bar.
 */
package net.alretor.worldeatermod.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WorldeaterModTabs {
	/**
	 * Stays null until load() runs; WorldeaterModItems reads it during its own static
	 * initialisation.
	 */
	public static CreativeModeTab TAB_WORLD_EATER_MOD;

	public static void load() {
		TAB_WORLD_EATER_MOD = new CreativeModeTab("tabworld_eater_mod") {
			@Override
			public ItemStack m_6976_() {
				// Runs only when m_6976_ is called, so WORLD_EATER.get() is not invoked during
				// load() itself.
				return new ItemStack(WorldeaterModBlocks.WORLD_EATER.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
