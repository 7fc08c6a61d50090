/*
 * Entry point for the capacitorsexpansion mod id; its constructor takes the mod event bus from the
 * loading context and hands it to the item register and then to the tab register.
 */
package net.mcreator.capacitorsexpansion;

import net.mcreator.capacitorsexpansion.init.CapacitorsexpansionModItems;
import net.mcreator.capacitorsexpansion.init.CapacitorsexpansionModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The mod's start: joins its item and creative-tab registers to Forge's mod bus. */
@Mod("capacitorsexpansion")
public class CapacitorsexpansionMod {

    public CapacitorsexpansionMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        CapacitorsexpansionModItems.REGISTRY.register(bus);
        CapacitorsexpansionModTabs.REGISTRY.register(bus);
    }
}
