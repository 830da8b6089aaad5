// Stand-in of the game's DamageSource (stubs/, README): no mob here wears armour, so bypassing it changes nothing.
package net.minecraft.world.damagesource;

public class DamageSource {
	public DamageSource(String msgId) {
	}

	public DamageSource m_19380_() {
		return this;
	}
}
