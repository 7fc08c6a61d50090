// Stand-in for Minecraft 1.20.1, not the game: a text style, here only its RGB colour (null when unset).
package net.minecraft.network.chat;

/**
 * The colour is a bare Integer here, not Minecraft's TextColor.
 */
public record Style(Integer color) {
    /** withColor */
    public Style m_178520_(int rgb) {
        return new Style(rgb);
    }
}
