/*
 * Makes Forge's energy storage persist per stack: the constructor seeds the inherited counter from
 * the tag, and both transfer methods leave the limit and capacity arithmetic to EnergyStorage,
 * then copy the new amount back.
 */
package net.mcreator.capacitorsexpansion;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.energy.EnergyStorage;

/**
 * Forge energy storage bound to an item stack: the charge lives in the stack's tag under
 * {@code Energy}, so any storage made over the same stack reads the same charge.
 */
public class CustomEnergyStorage extends EnergyStorage {

    private final ItemStack stack;

    public CustomEnergyStorage(ItemStack stack, int capacity, int maxReceive, int maxExtract) {
        // A stack with no Energy entry starts at 0, since getInt gives 0 when the key is absent,
        // and EnergyStorage clamps the start into 0 to capacity.
        super(capacity, maxReceive, maxExtract, stack.m_41784_().m_128451_("Energy"));
        this.stack = stack;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        int received = super.receiveEnergy(maxReceive, simulate);
        // Runs after the inherited call has updated energy, and only for real transfers, so a
        // simulation changes neither; receiveEnergy(15000, false) with a 10000 limit stores and
        // writes 10000.
        if (!simulate)
            stack.m_41784_().m_128405_("Energy", energy);
        return received;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        int extracted = super.extractEnergy(maxExtract, simulate);
        if (!simulate)
            stack.m_41784_().m_128405_("Energy", energy);
        return extracted;
    }
}
