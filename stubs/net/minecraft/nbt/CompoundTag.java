// Stand-in for Minecraft 1.20.1, not the game: a stack's tag of named booleans and ints.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Holds only booleans and ints, where Minecraft's tag holds many kinds of typed entries.
     */
    private final Map<String, Object> values = new HashMap<>();

    /** getBoolean: false when absent. */
    public boolean m_128471_(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    /** putBoolean */
    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    /** getInt: 0 when absent. */
    public int m_128451_(String key) {
        return values.get(key) instanceof Integer i ? i : 0;
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        values.put(key, value);
    }
}
