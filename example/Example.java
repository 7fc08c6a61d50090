// The example: does the host's part, as the game and Forge would, and plays each job of the mod once.
// Everything it prints is computed by the mod's code, through the stand-in in stubs/.

import java.util.ArrayList;
import java.util.List;

import net.mcreator.capacitorsexpansion.CapacitorsexpansionMod;
import net.mcreator.capacitorsexpansion.init.CapacitorsexpansionModItems;
import net.mcreator.capacitorsexpansion.init.CapacitorsexpansionModTabs;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Runs its steps in a fixed order (load, show the tab, give two capacitors, right-click, tick
 * three times) over one Level and one Player.
 */
public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        // Runs the mod's constructor, which joins its registers to the bus; every get() on a
        // register entry below relies on this having run first.
        FMLJavaModLoadingContext.load(CapacitorsexpansionMod.class);

        CreativeModeTab tab = CapacitorsexpansionModTabs.CAPACITOR_EXPANSION.get();
        ItemStack icon = tab.getIconItem();
        System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\", icon: " + icon.getItem().m_7626_(icon).getString());
        for (ItemStack entry : tab.getDisplayItems())
            System.out.println("  entry: " + entry.getItem().m_7626_(entry).getString());

        // A server-side level (false), so right-clicks record their sound and ticks can move
        // energy; the test shows a client level records no sound.
        Level level = new Level(false);
        Player player = new Player();
        ItemStack elite = new ItemStack(CapacitorsexpansionModItems.ELITE_CAPACITOR.get());
        elite.getCapability(ForgeCapabilities.ENERGY).ifPresent(energy -> {
            // Each receiveEnergy call takes at most the item's transfer limit, so the loop repeats
            // until 500000 is stored; at the 10000 per call that the test's LIMIT gives the Elite,
            // this takes 50 calls.
            while (energy.getEnergyStored() < 500000)
                energy.receiveEnergy(500000 - energy.getEnergyStored(), false);
        });
        player.m_150109_().f_35974_.add(elite);
        player.m_150109_().f_35974_.add(new ItemStack(CapacitorsexpansionModItems.ADVANCED_CAPACITOR.get()));
        // The same stack object sits in slot 0 and in the main hand, so what the right-click
        // changes shows up in the inventory printout.
        player.setItemInHand(InteractionHand.MAIN_HAND, elite);
        show("Given a charged Elite Capacitor and an empty Advanced Capacitor", level, player);

        elite.getItem().m_7203_(level, player, InteractionHand.MAIN_HAND);
        show("Right-clicked the Elite Capacitor", level, player);

        List<ItemStack> items = player.m_150109_().f_35974_;
        // Each tick passes every slot in order, with its index and selected false.
        for (int tick = 1; tick <= 3; tick++) {
            for (int slot = 0; slot < items.size(); slot++)
                items.get(slot).getItem().m_6883_(items.get(slot), level, player, slot, false);
            show("Inventory tick " + tick, level, player);
        }
    }

    private static void show(String step, Level level, Player player) {
        System.out.println();
        // Only the first recorded sound is printed; clearing afterwards makes each step report
        // only its own sounds.
        System.out.println(step + "; sound played: " + (level.playedSounds.isEmpty() ? "none" : level.playedSounds.get(0).location()));
        level.playedSounds.clear();
        for (ItemStack stack : player.m_150109_().f_35974_) {
            Item item = stack.getItem();
            Component name = item.m_7626_(stack);
            List<Component> tooltip = new ArrayList<>();
            item.m_7373_(stack, level, tooltip, null);
            System.out.printf("  %s (name colour #%06X)%n", name.getString(), name.getStyle().color());
            for (Component line : tooltip)
                System.out.println("    " + line.getString());
            // Width is out of 13, so half charge shows 7, as the test asserts.
            System.out.printf("    bar: width %d of 13, colour #%06X, shown %b; glint: %b%n",
                    item.m_142158_(stack), item.m_142159_(stack), item.m_142522_(stack), item.m_5812_(stack));
        }
    }
}
