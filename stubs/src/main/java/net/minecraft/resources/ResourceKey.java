// Stand-in of the game's ResourceKey (stubs/, README).
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
