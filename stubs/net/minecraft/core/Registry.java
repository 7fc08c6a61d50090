// Stand-in for Minecraft 1.20.1, not the game: a registry's entries by id, in registration order.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public final class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ROOT = new HashMap<>();
    private final Map<String, T> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceKey<?> key) {
        return (Registry<T>) ROOT.computeIfAbsent(key, k -> new Registry<>());
    }

    public void register(String id, T value) {
        if (entries.putIfAbsent(id, value) != null)
            throw new IllegalStateException("Duplicate registration " + id);
    }

    public T get(String id) {
        return entries.get(id);
    }

    /**
     * Finds the id by identity in a linear scan and gives a String, where Minecraft gives a
     * ResourceLocation.
     */
    public String getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
