package net.mcreator.capacitorsexpansion.init;

import net.mcreator.capacitorsexpansion.item.AdvancedCapacitorItem;
import net.mcreator.capacitorsexpansion.item.EliteCapacitorItem;
import net.mcreator.capacitorsexpansion.item.ExtremeCapacitorItem;
import net.mcreator.capacitorsexpansion.item.LogoItem;
import net.mcreator.capacitorsexpansion.item.QuantumCapacitorItem;
import net.mcreator.capacitorsexpansion.item.UltimateCapacitorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Central registry for all items in the Capacitors Expansion mod.
 *
 * <p>All items are registered via {@link DeferredRegister} and returned as
 * {@link RegistryObject} references. Access individual items through the
 * static fields (e.g., {@code CapacitorsexpansionModItems.ADVANCED_CAPACITOR.get()}).</p>
 */
public class CapacitorsexpansionModItems {

    /** Deferred register targeting the {@link ForgeRegistries#ITEMS} registry for this mod. */
    public static final DeferredRegister<Item> REGISTRY =
            DeferredRegister.create(ForgeRegistries.ITEMS, "capacitorsexpansion");

    // ── Capacitor Items ───────────────────────────────────────────────────────

    /** Advanced Capacitor — 600 000 FE storage. */
    public static final RegistryObject<Item> ADVANCED_CAPACITOR =
            REGISTRY.register("advanced_capacitor", AdvancedCapacitorItem::new);

    /** Creative-tab logo item — non-functional display item. */
    public static final RegistryObject<Item> LOGO =
            REGISTRY.register("logo", LogoItem::new);

    /** Elite Capacitor — 2 500 000 FE storage. */
    public static final RegistryObject<Item> ELITE_CAPACITOR =
            REGISTRY.register("elite_capacitor", EliteCapacitorItem::new);

    /** Extreme Capacitor — 8 500 000 FE storage. */
    public static final RegistryObject<Item> EXTREME_CAPACITOR =
            REGISTRY.register("extreme_capacitor", ExtremeCapacitorItem::new);

    /** Ultimate Capacitor. */
    public static final RegistryObject<Item> ULTIMATE_CAPACITOR =
            REGISTRY.register("ultimate_capacitor", UltimateCapacitorItem::new);

    /** Quantum Capacitor. */
    public static final RegistryObject<Item> QUANTUM_CAPACITOR =
            REGISTRY.register("quantum_capacitor", QuantumCapacitorItem::new);
}
