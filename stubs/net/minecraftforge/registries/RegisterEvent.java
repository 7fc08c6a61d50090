// Stand-in for Forge 47, not Forge: posted on the mod bus once for each registry, when its entries are to be registered.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;

/**
 * Forge's accessor is getRegistryKey.
 */
public record RegisterEvent(ResourceKey<?> registryKey) {
}
