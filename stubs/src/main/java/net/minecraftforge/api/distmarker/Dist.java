// Stand-in of Forge's Dist (stubs/, README).
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
