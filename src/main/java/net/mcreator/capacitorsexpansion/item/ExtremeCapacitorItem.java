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
 * Extreme Capacitor — energy storage item, stack size 1.
 *
 * <h3>Energy specifications</h3>
 * <ul>
 *   <li>Capacity: 8 500 000 FE</li>
 *   <li>Transfer limits: 10 000 FE (receive/extract)</li>
 * </ul>
 *
 * <h3>Active behaviour</h3>
 * <p>Shares the same passive distribution logic as {@link AdvancedCapacitorItem} and
 * {@link EliteCapacitorItem}. The energy bar colour is a pale white-blue
 * (decimal 15 725 304 = #EFF2F8).</p>
 */
public class ExtremeCapacitorItem extends Item {

    public ExtremeCapacitorItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    // ── Display ───────────────────────────────────────────────────────────────

    /** Custom display name with pale white-blue (#EFF2F8) colour styling. */
    @Override
    public Component m_7626_(ItemStack stack) {
        // Uses the same integer as the bar colour below; change them together to keep the name and
        // the bar matching.
        return Component.m_237113_("Extreme Capacitor").m_130938_(s -> s.m_178520_(15725304));
    }

    /**
     * Shows current and maximum energy alongside the item's ACTIVE/INACTIVE status
     * in the tooltip.
     */
    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        // The maximum comes from the capability, so it follows the 8 500 000 set in
        // initCapabilities. With no energy capability, only the status line appears.
        itemstack.getCapability(ForgeCapabilities.ENERGY).ifPresent(cap -> list.add(Component.m_237113_("§aEnergy: §f" + cap.getEnergyStored() + " / " + cap.getMaxEnergyStored() + " FE")));
        if (itemstack.m_41784_().m_128471_("Active"))
            list.add(Component.m_237113_("§a[ACTIVE]"));
        else
            list.add(Component.m_237113_("§c[INACTIVE]"));
    }

    // ── Glint and energy bar ──────────────────────────────────────────────────

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Reads the same "Active" key that the toggle writes and the tick clears.
        return stack.m_41784_().m_128471_("Active");
    }

    /** Energy-bar colour (pale white-blue, decimal 15 725 304 = #EFF2F8). */
    @Override
    public int m_142159_(ItemStack stack) {
        return 15725304;
    }

    @Override
    public boolean m_142522_(ItemStack repair) {
        return true;
    }

    /** Bar width derived from stored/max energy fraction. */
    @Override
    public int m_142158_(ItemStack stack) {
        // Float math avoids integer truncation. For example, 1 000 000 of 8 500 000 gives 13 ×
        // 0.1176 ≈ 1.53, which rounds to 2. No energy capability yields 0.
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
        // Computed before the write so the sound reflects the state just set.
        boolean newState = !itemstack.m_41784_().m_128471_("Active");
        itemstack.m_41784_().m_128379_("Active", newState);
        // The flag flips on both sides; the sound plays only where world.f_46443_ is false.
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
            // The same tag object is read after the clear below, so the reset applies in this
            // tick.
            CompoundTag tag = itemstack.m_41784_();
            itemstack.getCapability(ForgeCapabilities.ENERGY).ifPresent(cap -> {
                // The flag is only cleared here, never set; a capacitor at zero stops distributing
                // immediately.
                if (cap.getEnergyStored() == 0 && tag.m_128471_("Active"))
                    tag.m_128379_("Active", false);
                if (tag.m_128471_("Active")) {
                    // Stacks are visited in list order; earlier ones get energy first when there
                    // is not enough for all.
                    for (ItemStack invStack : player.m_150109_().f_35974_) {
                        // This is a reference check, so it skips only this exact stack; other
                        // capacitors, including Extreme ones, are charged as targets.
                        if (invStack != itemstack) {
                            invStack.getCapability(ForgeCapabilities.ENERGY).ifPresent(target -> {
                                // The request is the target's free space. For example, 200 000 max
                                // with 150 000 stored asks for 50 000; the storage limits cap the
                                // actual amount.
                                int needed = target.getMaxEnergyStored() - target.getEnergyStored();
                                // Full targets fail needed > 0 and an empty source fails the
                                // simulated call before anything moves. The real extraction
                                // takes only what a simulated receiveEnergy accepts.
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
     * Capacity: 8 500 000 FE | Max I/O: 10 000 FE.
     */
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new ICapabilityProvider() {
            // Built on first lookup and then reused; 8 500 000 capacity and 10 000 for both
            // transfer limits. The tooltip and the bar read these back.
            final LazyOptional<IEnergyStorage> energy = LazyOptional.of(() -> new CustomEnergyStorage(stack, 8500000, 10000, 10000));

            @Nonnull
            @Override
            public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
                // The side is ignored, so all directions share one storage; any other capability
                // gets an empty optional.
                return cap == ForgeCapabilities.ENERGY ? energy.cast() : LazyOptional.empty();
            }
        };
    }
}
