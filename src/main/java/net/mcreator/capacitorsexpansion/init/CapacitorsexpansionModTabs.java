package net.mcreator.capacitorsexpansion.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the creative-mode tab for the Capacitors Expansion mod.
 *
 * <p>The "Capacitor Expansion" tab collects the five capacitor items under a
 * single tab whose icon is the {@code LOGO} item.</p>
 */
public class CapacitorsexpansionModTabs {

    /** Deferred register targeting the creative-mode tab registry. */
    public static final DeferredRegister<CreativeModeTab> REGISTRY =
            DeferredRegister.create(Registries.f_279569_, "capacitorsexpansion");

    /**
     * Creative tab containing the Capacitors Expansion capacitors.
     * Icon: {@code LOGO} item. Language key:
     * {@code item_group.capacitorsexpansion.capacitor_expansion}.
     */
    public static final RegistryObject<CreativeModeTab> CAPACITOR_EXPANSION =
            REGISTRY.register("capacitor_expansion",
                    () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.capacitorsexpansion.capacitor_expansion")).m_257737_(() -> new ItemStack(CapacitorsexpansionModItems.LOGO.get())).m_257501_((parameters, tabData) -> {
                        // get() runs inside this callback, after registration, not when the class
                        // loads; calling it on a RegistryObject before it is filled throws.
                        // Entries are added in this sequence. LOGO is not among them, so a new
                        // capacitor needs its own line here to appear in this tab.
                        tabData.m_246326_(CapacitorsexpansionModItems.ADVANCED_CAPACITOR.get());
                        tabData.m_246326_(CapacitorsexpansionModItems.ELITE_CAPACITOR.get());
                        tabData.m_246326_(CapacitorsexpansionModItems.EXTREME_CAPACITOR.get());
                        tabData.m_246326_(CapacitorsexpansionModItems.ULTIMATE_CAPACITOR.get());
                        tabData.m_246326_(CapacitorsexpansionModItems.QUANTUM_CAPACITOR.get());
                    }).m_257652_());
}
