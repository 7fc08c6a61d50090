// Stand-in for Minecraft 1.20.1, not the game: what an item stack is made from.
package net.minecraft.world.level;

/**
 * No asItem method, unlike Minecraft's.
 */
public interface ItemLike {
}
