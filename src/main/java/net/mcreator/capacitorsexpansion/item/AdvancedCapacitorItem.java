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
 * Advanced Capacitor — energy storage item, stack size 1.
 *
 * <h3>Energy specifications</h3>
 * <ul>
 *   <li>Capacity: 600 000 FE</li>
 *   <li>Transfer limits: 10 000 FE (receive/extract)</li>
 * </ul>
 *
 * <h3>Active behaviour</h3>
 * <p>When the player toggles active mode (right-click), the capacitor distributes energy every
 * server tick to all chargeable items in their main inventory.</p>
 */
public class AdvancedCapacitorItem extends Item {

    public AdvancedCapacitorItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    // ── Display ───────────────────────────────────────────────────────────────

    /** Custom display name with light-green (#9DF15C) colour styling. */
    @Override
    public Component m_7626_(ItemStack stack) {
        // Same integer as the energy-bar colour below; change both together so the name and the
        // bar keep matching.
        return Component.m_237113_("Advanced Capacitor").m_130938_(s -> s.m_178520_(10350940));
    }

    /**
     * Shows current and maximum energy alongside the item's ACTIVE/INACTIVE status
     * in the tooltip.
     */
    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        // The maximum comes from the capability, so it follows the capacity set in
        // initCapabilities. A stack without an energy capability gets no energy line but still
        // gets the status line.
        itemstack.getCapability(ForgeCapabilities.ENERGY).ifPresent(cap -> list.add(Component.m_237113_("§aEnergy: §f" + cap.getEnergyStored() + " / " + cap.getMaxEnergyStored() + " FE")));
        if (itemstack.m_41784_().m_128471_("Active"))
            list.add(Component.m_237113_("§a[ACTIVE]"));
        else
            list.add(Component.m_237113_("§c[INACTIVE]"));
    }

    // ── Glint and energy bar ──────────────────────────────────────────────────

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Reads the same "Active" key that the right-click toggles and the tick clears, so this,
        // the tooltip and distribution stay in step.
        return stack.m_41784_().m_128471_("Active");
    }

    /** Energy-bar colour (light green, decimal 10 350 940 = #9DF15C). */
    @Override
    public int m_142159_(ItemStack stack) {
        return 10350940;
    }

    @Override
    public boolean m_142522_(ItemStack repair) {
        return true;
    }

    /**
     * Maps the stored energy fraction to the bar width
     * using {@code Math.round(13 * stored / max)}.
     */
    @Override
    public int m_142158_(ItemStack stack) {
        // The float multiply keeps the fraction. For example, 300 000 of 600 000 gives 13 × 0.5 =
        // 6.5, which rounds to 7. A stack with no energy capability yields 0.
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
        // Computed before the write so the sound below matches the state just set.
        boolean newState = !itemstack.m_41784_().m_128471_("Active");
        itemstack.m_41784_().m_128379_("Active", newState);
        // The flag flips on both sides; only the sound is limited to the side where world.f_46443_
        // is false.
        if (!world.f_46443_) {
            world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), newState ? SoundEvents.f_11736_ : SoundEvents.f_11738_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
    }

    // ── Inventory tick ────────────────────────────────────────────────────────

    /**
     * Server-side passive distribution: every tick, if the capacitor is in the
     * ACTIVE state, it transfers energy to all other capability-holding items
     * in the player's main inventory.
     *
     * <p>Behaviour notes:
     * <ul>
     *   <li>The capacitor does not charge itself.</li>
     *   <li>A simulated extraction is checked before the real transfer.</li>
     *   <li>Active state is automatically cleared when the capacitor empties.</li>
     * </ul></p>
     */
    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        if (!world.f_46443_ && entity instanceof Player player) {
            // The same tag object is read again after the clear below, so a reset takes effect
            // within this tick.
            CompoundTag tag = itemstack.m_41784_();
            itemstack.getCapability(ForgeCapabilities.ENERGY).ifPresent(cap -> {
                // The flag is only cleared here, never set, so a drained capacitor stops
                // distributing in the same tick.
                if (cap.getEnergyStored() == 0 && tag.m_128471_("Active"))
                    tag.m_128379_("Active", false);
                if (tag.m_128471_("Active")) {
                    // Stacks are visited in list order, so earlier ones take energy first when
                    // there is not enough for all.
                    for (ItemStack invStack : player.m_150109_().f_35974_) {
                        // This is an identity check, not equals, so it skips only this exact
                        // stack. Other capacitors, even of the same type, are charged like any
                        // other target.
                        if (invStack != itemstack) {
                            invStack.getCapability(ForgeCapabilities.ENERGY).ifPresent(target -> {
                                // The request equals the target's free space. For example, 100 000
                                // max with 40 000 stored asks for 60 000; the storages' own limits
                                // decide how much moves.
                                int needed = target.getMaxEnergyStored() - target.getEnergyStored();
                                // Full targets are skipped by needed > 0 and an empty source by
                                // the simulated call, before any energy moves. The real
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
     * Capacity: 600 000 FE | Max I/O: 10 000 FE.
     */
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new ICapabilityProvider() {
            // Built on first lookup and then reused by this provider: 600 000 capacity and 10 000
            // for both transfer limits. The tooltip and the bar read these back, so edits here
            // reach them.
            final LazyOptional<IEnergyStorage> energy = LazyOptional.of(() -> new CustomEnergyStorage(stack, 600000, 10000, 10000));

            @Nonnull
            @Override
            public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
                // The side is ignored, so every direction gets the same storage; any other
                // capability gets an empty optional.
                return cap == ForgeCapabilities.ENERGY ? energy.cast() : LazyOptional.empty();
            }
        };
    }
}
