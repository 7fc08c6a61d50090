// Stand-in for Forge 47, not Forge: a reference to an entry that is filled once the entry is registered.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<?> registryKey;
    private final String id;

    RegistryObject(ResourceKey<?> registryKey, String id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    /** The registered entry; throws before registration. */
    @Override
    public T get() {
        T value = Registry.<T>of(registryKey).get(id);
        if (value == null)
            throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
