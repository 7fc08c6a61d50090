// Stand-in for Minecraft 1.20.1, not the game: a player with an item in each hand and an inventory.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        // An empty hand gives null here; Minecraft gives the empty stack.
        return hands.get(hand);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /** getInventory */
    public Inventory m_150109_() {
        return inventory;
    }
}
