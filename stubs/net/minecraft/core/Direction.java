// Stand-in for Minecraft 1.20.1, not the game: the side of a capability lookup.
package net.minecraft.core;

/**
 * No constants here, unlike Minecraft's six sides, so only null can be passed.
 */
public enum Direction {
}
