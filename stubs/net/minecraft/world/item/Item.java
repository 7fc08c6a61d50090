// Stand-in for Minecraft 1.20.1 with Forge 47, not the game: an item and its defaults, which the mod overrides.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /**
     * Ignores the properties, where Minecraft keeps stack size and rarity from them.
     */
    public Item(Properties properties) {
    }

    /** getName: the text of "item.&lt;namespace&gt;.&lt;path&gt;" for the id it is registered under. */
    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_("item." + Registry.<Item>of(ForgeRegistries.ITEMS).getKey(this).replace(':', '.'));
    }

    /** appendHoverText */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** isFoil */
    public boolean m_5812_(ItemStack stack) {
        // Always false here; Minecraft's default gives a glint to enchanted stacks.
        return false;
    }

    /** getBarColor */
    public int m_142159_(ItemStack stack) {
        // Fixed values here and in the two bar methods below; Minecraft's defaults derive bar
        // colour, visibility and width from damage.
        return 0;
    }

    /** isBarVisible */
    public boolean m_142522_(ItemStack stack) {
        return false;
    }

    /** getBarWidth */
    public int m_142158_(ItemStack stack) {
        return 0;
    }

    /** use */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(player.m_21120_(hand));
    }

    /** inventoryTick */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    /** The capabilities of a new stack of this item; none by default. */
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        return null;
    }

    /** Stack size and rarity: taken, and not used by the stand-in. */
    public static class Properties {
        public Properties m_41487_(int maxStackSize) {
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            return this;
        }
    }
}
