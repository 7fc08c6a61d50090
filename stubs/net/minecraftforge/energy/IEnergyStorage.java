// Stand-in for Forge 47, not Forge: a store of Forge energy (FE).
package net.minecraftforge.energy;

/**
 * Forge's interface also declares canExtract and canReceive.
 */
public interface IEnergyStorage {
    /** Adds up to maxReceive; returns what was (or, simulated, would be) taken. */
    int receiveEnergy(int maxReceive, boolean simulate);

    /** Removes up to maxExtract; returns what was (or, simulated, would be) given. */
    int extractEnergy(int maxExtract, boolean simulate);

    int getEnergyStored();

    int getMaxEnergyStored();
}
