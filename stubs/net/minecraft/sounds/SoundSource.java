// Stand-in for Minecraft 1.20.1, not the game: the sound category.
package net.minecraft.sounds;

/**
 * Only PLAYERS here; Minecraft has more categories.
 */
public enum SoundSource {
    PLAYERS
}
