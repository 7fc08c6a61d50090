// Stand-in for Forge 47, not Forge: the keys of the registries Forge adds to.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    /**
     * Forge types ITEMS as IForgeRegistry.
     */
    public static final ResourceKey<Registry<Item>> ITEMS = new ResourceKey<>("minecraft:item");
}
