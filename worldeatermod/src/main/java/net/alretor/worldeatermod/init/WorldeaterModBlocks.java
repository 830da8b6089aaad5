/*
 * Declares the mod's four blocks in a Forge DeferredRegister under the "worldeater" namespace.
 * Each entry stores a supplier, so the block object is only built when the registry fires. The
 * RegistryObject handles are how WorldeaterModItems, WorldeaterModTabs and
 * WorldEaterSpreadProcedure reach the built blocks through get(), which only yields a block once
 * the registry has been populated.
 */
package net.alretor.worldeatermod.init;

import net.alretor.worldeatermod.block.WorldEaterBlock;
import net.alretor.worldeatermod.block.WorldEaterEaterBlock;
import net.alretor.worldeatermod.block.WorldEaterEaterOreBlock;
import net.alretor.worldeatermod.block.WorldEaterOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorldeaterModBlocks {
	/**
	 * Uses the same "worldeater" namespace as the item register in WorldeaterModItems, so each
	 * block item ends up with the same id as its block.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "worldeater");
	public static final RegistryObject<Block> WORLD_EATER = REGISTRY.register("world_eater", () -> new WorldEaterBlock());
	public static final RegistryObject<Block> WORLD_EATER_ORE = REGISTRY.register("world_eater_ore", () -> new WorldEaterOreBlock());
	public static final RegistryObject<Block> WORLD_EATER_EATER = REGISTRY.register("world_eater_eater", () -> new WorldEaterEaterBlock());
	public static final RegistryObject<Block> WORLD_EATER_EATER_ORE = REGISTRY.register("world_eater_eater_ore", () -> new WorldEaterEaterOreBlock());
}
