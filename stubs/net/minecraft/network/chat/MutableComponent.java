// Stand-in for Minecraft 1.20.1, not the game: text with a style.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.locale.Language;

/**
 * Holds one text only, with none of the format arguments or appended parts Minecraft's text has.
 */
public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;
    private Style style = new Style(null);

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    /** withStyle */
    public MutableComponent m_130938_(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    @Override
    public String getString() {
        return translatable ? Language.get(text) : text;
    }

    @Override
    public Style getStyle() {
        return style;
    }
}
