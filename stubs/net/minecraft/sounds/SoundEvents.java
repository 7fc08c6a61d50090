// Stand-in for Minecraft 1.20.1, not the game: the sounds the mod plays.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_11736_ = new SoundEvent("minecraft:block.beacon.activate");
    public static final SoundEvent f_11738_ = new SoundEvent("minecraft:block.beacon.deactivate");
}
