package net.mcreator.capacitorsexpansion.item;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.mcreator.capacitorsexpansion.CustomEnergyStorage;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Elite Capacitor — energy storage item, stack size 1.
 *
 * <h3>Energy specifications</h3>
 * <ul>
 *   <li>Capacity: 2 500 000 FE</li>
 *   <li>Transfer limits: 10 000 FE (receive/extract)</li>
 * </ul>
 *
 * <h3>Active behaviour</h3>
 * <p>Identical to {@link AdvancedCapacitorItem} — passively charges all other items in
 * the player's main inventory. The energy bar uses cyan
 * (decimal 53747 = #00D1F3).</p>
 */
public class EliteCapacitorItem extends Item {

    public EliteCapacitorItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    // ── Display ───────────────────────────────────────────────────────────────

    /** Custom display name with cyan (#00D1F3) colour styling. */
    @Override
    public Component m_7626_(ItemStack stack) {
        // Same integer as the bar colour below; keep the two equal so the name and the bar match.
        return Component.m_237113_("Elite Capacitor").m_130938_(s -> s.m_178520_(53747));
    }

    /**
     * Shows current and maximum energy alongside the item's ACTIVE/INACTIVE status
     * in the tooltip.
     */
    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        // The maximum is read from the capability, so it tracks the 2 500 000 set in
        // initCapabilities. Without an energy capability only the status line is added.
        itemstack.getCapability(ForgeCapabilities.ENERGY).ifPresent(cap -> list.add(Component.m_237113_("§aEnergy: §f" + cap.getEnergyStored() + " / " + cap.getMaxEnergyStored() + " FE")));
        if (itemstack.m_41784_().m_128471_("Active"))
            list.add(Component.m_237113_("§a[ACTIVE]"));
        else
            list.add(Component.m_237113_("§c[INACTIVE]"));
    }

    // ── Glint and energy bar ──────────────────────────────────────────────────

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Reads the same "Active" key the toggle writes and the tick clears.
        return stack.m_41784_().m_128471_("Active");
    }

    /** Energy-bar colour (cyan, decimal 53747 = #00D1F3). */
    @Override
    public int m_142159_(ItemStack stack) {
        return 53747;
    }

    @Override
    public boolean m_142522_(ItemStack repair) {
        return true;
    }

    /** Bar width derived from stored/max energy fraction. */
    @Override
    public int m_142158_(ItemStack stack) {
        // Float math keeps the fraction. For example, 1 250 000 of 2 500 000 gives 6.5, which
        // rounds to 7. No energy capability yields 0.
        return stack.getCapability(ForgeCapabilities.ENERGY).map(cap -> Math.round(13.0F * cap.getEnergyStored() / cap.getMaxEnergyStored())).orElse(0);
    }

    // ── Right-click ───────────────────────────────────────────────────────────

    /**
     * Toggles active/inactive state on right-click and, on the server,
     * plays a different sound for each new state.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        ItemStack itemstack = entity.m_21120_(hand);
        // Computed before the write so the sound matches the state just set.
        boolean newState = !itemstack.m_41784_().m_128471_("Active");
        itemstack.m_41784_().m_128379_("Active", newState);
        // The flag flips on both sides; only the sound is limited to where world.f_46443_ is
        // false.
        if (!world.f_46443_) {
            world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), newState ? SoundEvents.f_11736_ : SoundEvents.f_11738_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
    }

    // ── Inventory tick ────────────────────────────────────────────────────────

    /**
     * Server-side passive energy distribution to all other capability-holding
     * items in the player's main inventory while the capacitor is active.
     * Auto-deactivates when drained to zero.
     */
    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        if (!world.f_46443_ && entity instanceof Player player) {
            // This tag object is read again after the clear below, so the reset applies within
            // this tick.
            CompoundTag tag = itemstack.m_41784_();
            itemstack.getCapability(ForgeCapabilities.ENERGY).ifPresent(cap -> {
                // The flag is only cleared here, never set; an emptied capacitor stops
                // distributing at once.
                if (cap.getEnergyStored() == 0 && tag.m_128471_("Active"))
                    tag.m_128379_("Active", false);
                if (tag.m_128471_("Active")) {
                    // Stacks are visited in list order, so earlier ones are filled first when
                    // energy runs short.
                    for (ItemStack invStack : player.m_150109_().f_35974_) {
                        // This is an identity comparison, so it skips only this exact stack; other
                        // capacitors, including Elite ones, are charged as targets.
                        if (invStack != itemstack) {
                            invStack.getCapability(ForgeCapabilities.ENERGY).ifPresent(target -> {
                                // The request is the target's free space. For example, 50 000 max
                                // with 20 000 stored asks for 30 000; the storage limits decide
                                // the amount moved.
                                int needed = target.getMaxEnergyStored() - target.getEnergyStored();
                                // Full targets fail needed > 0 and an empty source fails the
                                // simulated call, so neither storage changes. The real
                                // extraction takes only what a simulated receiveEnergy accepts.
                                if (needed > 0 && cap.extractEnergy(needed, true) > 0)
                                    target.receiveEnergy(cap.extractEnergy(target.receiveEnergy(needed, true), false), false);
                            });
                        }
                    }
                }
            });
        }
    }

    // ── Capability ────────────────────────────────────────────────────────────

    /**
     * Attaches a {@link CustomEnergyStorage} wrapper.
     * Capacity: 2 500 000 FE | Max I/O: 10 000 FE.
     */
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new ICapabilityProvider() {
            // Created on first lookup and then reused; 2 500 000 capacity with 10 000 for both
            // transfer limits. The tooltip and the bar read these values back.
            final LazyOptional<IEnergyStorage> energy = LazyOptional.of(() -> new CustomEnergyStorage(stack, 2500000, 10000, 10000));

            @Nonnull
            @Override
            public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
                // The direction is ignored. Only ENERGY resolves; everything else gets an empty
                // optional.
                return cap == ForgeCapabilities.ENERGY ? energy.cast() : LazyOptional.empty();
            }
        };
    }
}
