// Stand-in of the game's GenerationStep (stubs/, README): the one step that this host runs.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		UNDERGROUND_ORES
	}
}
