// Stand-in for Minecraft 1.20.1, not the game: a player's inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * The main list grows without bound, where Minecraft's holds a fixed 36 slots.
 */
public class Inventory {
    /** The main inventory. */
    public final List<ItemStack> f_35974_ = new ArrayList<>();
}
