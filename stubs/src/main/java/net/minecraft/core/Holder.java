// Stand-in of the game's Holder (stubs/, README).
package net.minecraft.core;

public interface Holder<T> {
	T value();
}
