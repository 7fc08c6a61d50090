// Stand-in for Minecraft 1.20.1 with Forge 47, not the game: a stack of one item, with its tag and the capabilities its item gives.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack implements ICapabilityProvider {
    private final Item item;
    private final CompoundTag tag = new CompoundTag();
    private final ICapabilityProvider capabilities;

    /**
     * No count, and a tag made up front, where Minecraft counts items and creates the tag only on
     * demand.
     */
    public ItemStack(ItemLike item) {
        this.item = (Item) item;
        this.capabilities = this.item.initCapabilities(this, null);
    }

    public Item getItem() {
        return item;
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        return tag;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
    }
}
