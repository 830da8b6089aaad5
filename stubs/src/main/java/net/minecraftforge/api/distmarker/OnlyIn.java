// Stand-in of Forge's OnlyIn (stubs/, README): this host is a server and strips nothing.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
