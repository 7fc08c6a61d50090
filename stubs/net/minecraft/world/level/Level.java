// Stand-in for Minecraft 1.20.1, not the game: a world on the client or the server side, recording the sounds played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    /** isClientSide */
    public final boolean f_46443_;
    public final List<SoundEvent> playedSounds = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    /** playSound */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only records the sound and ignores every other argument, where Minecraft sends it to
        // nearby players.
        playedSounds.add(sound);
    }
}
