// Stand-in for Minecraft 1.20.1, not the game: chat and display text.
package net.minecraft.network.chat;

public interface Component {
    /** Literal text. */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    /** Translatable text: the key is looked up in the loaded language files. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    String getString();

    Style getStyle();
}
