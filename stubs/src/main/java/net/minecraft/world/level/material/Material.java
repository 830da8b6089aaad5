// Stand-in of the game's Material (stubs/, README): nothing here depends on it.
package net.minecraft.world.level.material;

public class Material {
	public static final Material f_76278_ = new Material();
}
