// Stand-in of the game's CreativeModeTab (stubs/, README): no screen shows it here, so the label goes unused.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
	public CreativeModeTab(String label) {
	}

	public abstract ItemStack m_6976_();
}
