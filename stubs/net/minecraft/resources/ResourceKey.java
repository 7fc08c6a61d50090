// Stand-in for Minecraft 1.20.1, not the game: names a registry.
package net.minecraft.resources;

public record ResourceKey<T>(String name) {
}
