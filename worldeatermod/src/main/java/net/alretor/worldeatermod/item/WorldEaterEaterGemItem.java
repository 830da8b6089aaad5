/*
 * A plain item whose properties carry TAB_WORLD_EATER_MOD, which has to be loaded before this
 * constructor runs.
 */
package net.alretor.worldeatermod.item;

import net.alretor.worldeatermod.init.WorldeaterModTabs;
import net.minecraft.world.item.Item;

public class WorldEaterEaterGemItem extends Item {
	public WorldEaterEaterGemItem() {
		super(new Item.Properties().m_41491_(WorldeaterModTabs.TAB_WORLD_EATER_MOD));
	}
}
