/*
 * Stores Forge Energy for a single stack in a CustomEnergyStorage tied to that stack. While the
 * stack's boolean "Active" tag is set, it pushes that energy into other energy-capable stacks in
 * the holding player's inventory each time m_6883_ runs. m_7203_ flips the tag, the inventory tick
 * clears it once the store is empty, and the tooltip, m_5812_ and the bar methods read the same
 * tag or store.
 */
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

public class QuantumCapacitorItem extends Item {
    public QuantumCapacitorItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    public Component m_7626_(ItemStack stack) {
        // The literal colour 0xF3BF0C is also returned by m_142159_, so a change to one should be
        // mirrored in the other.
        return Component.m_237113_("Quantum Capacitor").m_130938_(style -> style.m_178520_(0xF3BF0C));
    }

    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // The energy line is added only when the capability is present, while the Active/Inactive
        // line below is added either way.
        stack.getCapability(ForgeCapabilities.ENERGY).ifPresent(energy -> {
            tooltip.add(Component.m_237113_("§aEnergy: §f" + energy.getEnergyStored() + " / " + energy.getMaxEnergyStored() + " FE"));
        });
        if (stack.m_41784_().m_128471_("Active")) {
            tooltip.add(Component.m_237113_("§a[ACTIVE]"));
        } else {
            tooltip.add(Component.m_237113_("§c[INACTIVE]"));
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return stack.m_41784_().m_128471_("Active");
    }
    @Override
    public boolean m_142522_(ItemStack stack) {
        return true;
    }
    @Override
    public int m_142158_(ItemStack stack) {
        return stack.getCapability(ForgeCapabilities.ENERGY).map(e -> {
            // Scales stored energy to the 0–13 range and rounds it, so a store at half capacity
            // gives round(6.5) = 7 and a full one gives 13.
            return Math.round(13.0F * e.getEnergyStored() / e.getMaxEnergyStored());
        }).orElse(0);
    }
    @Override
    public int m_142159_(ItemStack stack) {
        return 0xF3BF0C;
    }

    // While active, charges the other energy items in the holder's inventory
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
        // Work happens only when world.f_46443_ is false and the holder is a Player, so the
        // switch-off and transfers run on that side alone.
        if (!world.f_46443_ && entity instanceof Player player) {
            CompoundTag tag = stack.m_41784_();
            stack.getCapability(ForgeCapabilities.ENERGY).ifPresent(selfCap -> {
                // Clearing the flag before the check below lets an empty capacitor switch itself
                // off and skip the loop in this same call.
                if (selfCap.getEnergyStored() == 0 && tag.m_128471_("Active")) {
                    tag.m_128379_("Active", false);
                }
                if (tag.m_128471_("Active")) {
                    for (ItemStack invStack : player.m_150109_().f_35974_) {
                        // The reference comparison skips only this exact stack, so another
                        // capacitor in the inventory is charged like any other energy item.
                        if (invStack == stack) continue;
                        invStack.getCapability(ForgeCapabilities.ENERGY).ifPresent(targetCap -> {
                            int needed = targetCap.getMaxEnergyStored() - targetCap.getEnergyStored();
                            // The simulated extract lets targets be skipped when this store can
                            // give nothing, without changing either store.
                            if (needed > 0 && selfCap.extractEnergy(needed, true) > 0) {
                                // The target's simulated acceptance caps the real extraction, and
                                // the target then receives exactly what was taken. For example, a
                                // target at 400 of 1000 needs 600, but if it would accept only 250
                                // this call, at most 250 leaves this store.
                                int extracted = selfCap.extractEnergy(targetCap.receiveEnergy(needed, true), false);
                                targetCap.receiveEnergy(extracted, false);
                            }
                        });
                    }
                }
            });
        }
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        CompoundTag tag = stack.m_41784_();
        // The tag is toggled on both sides, while the sound below plays only when f_46443_ is
        // false.
        boolean nowActive = !tag.m_128471_("Active");
        tag.m_128379_("Active", nowActive);
        if (!level.f_46443_) {
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    nowActive ? SoundEvents.f_11736_ : SoundEvents.f_11738_,
                    SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }


    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new ICapabilityProvider() {
            // LazyOptional.of delays building the storage until the capability is first asked for,
            // and each stack gets its own provider and storage.
            final LazyOptional<IEnergyStorage> energy = LazyOptional.of(() ->
                    new CustomEnergyStorage(stack, 380500000, 1000000, 1000000));

            @Nonnull
            @Override
            public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
                // Only the energy capability is answered, for any side, and every other capability
                // gets an empty optional.
                return cap == ForgeCapabilities.ENERGY ? energy.cast() : LazyOptional.empty();
            }
        };
    }


}
