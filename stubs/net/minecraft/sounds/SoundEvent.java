// Stand-in for Minecraft 1.20.1, not the game: a sound, by its id.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
