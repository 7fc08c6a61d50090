// Stand-in for Forge 47, not Forge: a kind of capability, compared by identity.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
}
