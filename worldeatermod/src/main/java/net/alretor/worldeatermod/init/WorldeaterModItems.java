/*
 * Registers six items in a Forge DeferredRegister under the "worldeater" namespace: a BlockItem
 * for each of the four blocks, plus two gem items. The block items go through the private block
 * helper. The helper names each item after its block's id path (via m_135815_) and passes the
 * mod's creative tab into Item.Properties through m_41491_.
 */
package net.alretor.worldeatermod.init;

import net.alretor.worldeatermod.item.WorldEaterEaterGemItem;
import net.alretor.worldeatermod.item.WorldEaterGemItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorldeaterModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "worldeater");
	/**
	 * The tab is read while this class is statically initialised, so WorldeaterModTabs.load() must
	 * already have run or every block item captures a null tab.
	 */
	public static final RegistryObject<Item> WORLD_EATER = block(WorldeaterModBlocks.WORLD_EATER, WorldeaterModTabs.TAB_WORLD_EATER_MOD);
	public static final RegistryObject<Item> WORLD_EATER_ORE = block(WorldeaterModBlocks.WORLD_EATER_ORE, WorldeaterModTabs.TAB_WORLD_EATER_MOD);
	public static final RegistryObject<Item> WORLD_EATER_GEM = REGISTRY.register("world_eater_gem", () -> new WorldEaterGemItem());
	public static final RegistryObject<Item> WORLD_EATER_EATER = block(WorldeaterModBlocks.WORLD_EATER_EATER, WorldeaterModTabs.TAB_WORLD_EATER_MOD);
	public static final RegistryObject<Item> WORLD_EATER_EATER_ORE = block(WorldeaterModBlocks.WORLD_EATER_EATER_ORE, WorldeaterModTabs.TAB_WORLD_EATER_MOD);
	public static final RegistryObject<Item> WORLD_EATER_EATER_GEM = REGISTRY.register("world_eater_eater_gem", () -> new WorldEaterEaterGemItem());

	/**
	 * Takes the block handle rather than the block, because the block does not exist yet when
	 * these static fields are initialised.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// block.get() sits inside the supplier, so it runs only when Forge builds the items, after
		// the blocks are registered; calling it here would fail during static initialisation.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
