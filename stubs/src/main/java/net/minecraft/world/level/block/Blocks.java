// Stand-in of the game's Blocks (stubs/, README): the vanilla blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air");
	public static final Block f_50626_ = register("void_air");
	public static final Block f_50627_ = register("cave_air");
	public static final Block f_50752_ = register("bedrock");
	public static final Block f_49990_ = register("water");
	public static final Block f_50069_ = register("stone");
	public static final Block f_50122_ = register("granite");
	public static final Block f_50228_ = register("diorite");
	public static final Block f_50334_ = register("andesite");
	public static final Block f_50134_ = register("netherrack");
	public static final Block f_50259_ = register("end_stone");

	private static Block register(String name) {
		// Every block here is a plain Block, where the game uses subclasses such as AirBlock and
		// LiquidBlock.
		return Registry.m_122965_(ForgeRegistries.BLOCKS, new ResourceLocation("minecraft:" + name), new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	}
}
