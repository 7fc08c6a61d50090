// Stand-in for Minecraft 1.20.1, not the game: the texts of the loaded language files.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class Language {
    private static final Map<String, String> TEXTS = new HashMap<>();

    /** Reads assets/&lt;namespace&gt;/lang/en_us.json from the class path, where there is one. */
    public static void load(String namespace) {
        // Only en_us is read, where Minecraft loads the player's chosen language.
        var in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null)
            return;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            TEXTS.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static String get(String key) {
        return TEXTS.getOrDefault(key, key);
    }
}
