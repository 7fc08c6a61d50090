/*
 * JUnit tests that load the mod once, then drive the items directly with fresh levels and players.
 * charged fills a stack through its energy capability, active sets the tag flag, holding puts
 * stacks in the inventory with the first in hand, and tick runs inventoryTick on every slot.
 * CAPACITORS, CAPACITY and LIMIT are parallel, so index i gives one capacitor's figures. Each test
 * builds its own stacks, so only the registries filled in loadTheMod are shared between tests.
 */
package net.mcreator.capacitorsexpansion;

import static net.mcreator.capacitorsexpansion.init.CapacitorsexpansionModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.capacitorsexpansion.init.CapacitorsexpansionModTabs;
import net.mcreator.capacitorsexpansion.item.*;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's jobs, with the mod loaded through its start as Forge loads it. */
class CapacitorsexpansionModTest {

    /** The five capacitors, in the tab's order, with their capacity and transfer limit. */
    static final List<RegistryObject<Item>> CAPACITORS = List.of(ADVANCED_CAPACITOR, ELITE_CAPACITOR, EXTREME_CAPACITOR, ULTIMATE_CAPACITOR, QUANTUM_CAPACITOR);
    /**
     * Must stay in the same order as CAPACITORS; every value is even, so CAPACITY[i] / 2 below is
     * exact (380500000 / 2 is 190250000).
     */
    static final int[] CAPACITY = {600000, 2500000, 8500000, 15500000, 380500000};
    /**
     * Quantum's per-call limit is 100 times the others', which is why the transfer tests scale
     * their charges by LIMIT[i].
     */
    static final int[] LIMIT = {10000, 10000, 10000, 10000, 1000000};

    /**
     * Runs once per class: loading a second time would register the same ids again, and the
     * registry throws on a duplicate id.
     */
    @BeforeAll
    static void loadTheMod() throws ReflectiveOperationException {
        FMLJavaModLoadingContext.load(CapacitorsexpansionMod.class);
    }

    static IEnergyStorage energy(ItemStack stack) {
        // A stack with no energy capability gives null here, so a caller would fail on first use;
        // only capacitors and the slow item are passed in.
        return stack.getCapability(ForgeCapabilities.ENERGY).orElse(null);
    }

    /** A stack of the item, charged through its energy capability. */
    static ItemStack charged(RegistryObject<Item> item, int amount) {
        ItemStack stack = new ItemStack(item.get());
        IEnergyStorage energy = energy(stack);
        // The amount must not exceed the item's capacity: the storage stops there, so the loop
        // would never end. Charging 30000 into an Elite takes 3 calls of 10000.
        while (energy.getEnergyStored() < amount)
            energy.receiveEnergy(amount - energy.getEnergyStored(), false);
        return stack;
    }

    static ItemStack active(ItemStack stack) {
        // Sets the flag directly rather than through use, so no sound is recorded, and returns the
        // same stack so it can wrap charged(...).
        stack.m_41784_().m_128379_("Active", true);
        return stack;
    }

    /** A player holding the first stack, with all of them in the main inventory. */
    static Player holding(ItemStack... stacks) {
        Player player = new Player();
        player.m_150109_().f_35974_.addAll(List.of(stacks));
        player.setItemInHand(InteractionHand.MAIN_HAND, stacks[0]);
        return player;
    }

    /** One inventory tick of every stack, as the game runs it. */
    static void tick(Level level, Player player) {
        List<ItemStack> items = player.m_150109_().f_35974_;
        // Every slot is ticked with selected false, so the tests never depend on which stack is
        // held.
        for (int slot = 0; slot < items.size(); slot++)
            items.get(slot).getItem().m_6883_(items.get(slot), level, player, slot, false);
    }

    // ── The jobs ─────────────────────────────────────────────────────────────

    @Test
    void loadingRegistersTheItemsAndTheTabUnderTheModId() {
        // ids, items and classes are parallel lists; LOGO is registered like the capacitors but is
        // only the tab's icon, not one of its entries.
        String[] ids = {"advanced_capacitor", "elite_capacitor", "extreme_capacitor", "ultimate_capacitor", "quantum_capacitor", "logo"};
        List<RegistryObject<Item>> items = List.of(ADVANCED_CAPACITOR, ELITE_CAPACITOR, EXTREME_CAPACITOR, ULTIMATE_CAPACITOR, QUANTUM_CAPACITOR, LOGO);
        List<Class<?>> classes = List.of(AdvancedCapacitorItem.class, EliteCapacitorItem.class, ExtremeCapacitorItem.class, UltimateCapacitorItem.class, QuantumCapacitorItem.class, LogoItem.class);
        for (int i = 0; i < ids.length; i++) {
            // assertSame checks that the registry holds the very object the RegistryObject hands
            // out, not an equal copy.
            assertSame(Registry.<Item>of(ForgeRegistries.ITEMS).get("capacitorsexpansion:" + ids[i]), items.get(i).get());
            assertInstanceOf(classes.get(i), items.get(i).get());
        }
        assertSame(Registry.<CreativeModeTab>of(Registries.f_279569_).get("capacitorsexpansion:capacitor_expansion"), CapacitorsexpansionModTabs.CAPACITOR_EXPANSION.get());
    }

    @Test
    void theCreativeTabListsTheFiveCapacitorsUnderTheLogo() {
        CreativeModeTab tab = CapacitorsexpansionModTabs.CAPACITOR_EXPANSION.get();
        // The expected texts come from the language file through Language; without that file
        // getString gives back the key and these asserts fail.
        assertEquals("Capacitor Expansion", tab.getDisplayName().getString());
        assertSame(LOGO.get(), tab.getIconItem().getItem());
        assertEquals("Logo", LOGO.get().m_7626_(tab.getIconItem()).getString());
        // Compares items in order, so the tab must list Advanced, Elite, Extreme, Ultimate, then
        // Quantum.
        assertEquals(CAPACITORS.stream().map(RegistryObject::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void aRightClickTogglesActiveWithASoundOnTheServerOnly() {
        for (RegistryObject<Item> item : CAPACITORS) {
            // Fresh levels for each item, so playedSounds holds only this item's sounds.
            Level server = new Level(false), client = new Level(true);
            ItemStack stack = new ItemStack(item.get());
            Player player = holding(stack);
            item.get().m_7203_(server, player, InteractionHand.MAIN_HAND);
            assertTrue(stack.m_41784_().m_128471_("Active"));
            assertTrue(item.get().m_5812_(stack));
            item.get().m_7203_(server, player, InteractionHand.MAIN_HAND);
            assertFalse(stack.m_41784_().m_128471_("Active"));
            assertFalse(item.get().m_5812_(stack));
            // Order matters: turning on plays the activate sound, turning off the deactivate one.
            assertEquals(List.of(SoundEvents.f_11736_, SoundEvents.f_11738_), server.playedSounds);
            // On the client the flag still flips (off to on here), but no sound is recorded.
            item.get().m_7203_(client, player, InteractionHand.MAIN_HAND);
            assertTrue(stack.m_41784_().m_128471_("Active"));
            assertEquals(List.of(), client.playedSounds);
        }
    }

    @Test
    void anActiveCapacitorChargesTheOthersByItsTransferLimitPerTick() {
        for (int i = 0; i < CAPACITORS.size(); i++) {
            // Three limits of charge leave the source above its limit after one transfer. A
            // Quantum target takes 1000000 per call, at least every source's limit, so only the
            // source's limit caps the move: an Elite goes from 30000 to 20000 while the target
            // gets 10000.
            ItemStack source = active(charged(CAPACITORS.get(i), 3 * LIMIT[i])), target = new ItemStack(QUANTUM_CAPACITOR.get());
            // The target is ticked too, but being inactive it moves nothing back.
            tick(new Level(false), holding(source, target));
            assertEquals(LIMIT[i], energy(target).getEnergyStored());
            assertEquals(2 * LIMIT[i], energy(source).getEnergyStored(), "the source loses what the target gains");
        }
    }

    @Test
    void theChargeLivesInTheStack() {
        ItemStack stack = charged(ELITE_CAPACITOR, 30000);
        // A new storage over the same stack reads 30000 from the tag, so the charge does not live
        // only in the first storage object.
        assertEquals(30000, new CustomEnergyStorage(stack, 2500000, 10000, 10000).getEnergyStored());
    }

    @Test
    void theTooltipNameAndBarShowTheChargeAndState() {
        for (int i = 0; i < CAPACITORS.size(); i++) {
            Item item = CAPACITORS.get(i).get();
            ItemStack stack = charged(CAPACITORS.get(i), CAPACITY[i] / 2);
            List<Component> tooltip = new ArrayList<>();
            // Called with a null level and a null flag, so the tooltip must need neither; both
            // calls append to one list, inactive first and then active.
            item.m_7373_(stack, null, tooltip, null);
            active(stack);
            item.m_7373_(stack, null, tooltip, null);
            // §a, §f and §c are Minecraft's green, white and red formatting codes.
            String energyLine = "§aEnergy: §f" + CAPACITY[i] / 2 + " / " + CAPACITY[i] + " FE";
            assertEquals(List.of(energyLine, "§c[INACTIVE]", energyLine, "§a[ACTIVE]"), tooltip.stream().map(Component::getString).toList());
            // The name is coloured with the same value as the bar.
            assertEquals(item.m_142159_(stack), item.m_7626_(stack).getStyle().color());
            assertTrue(item.m_142522_(stack));
            assertEquals(7, item.m_142158_(stack), "13 × 0.5 rounds to 7");
        }
    }

    // ── The rules the jobs rest on ───────────────────────────────────────────

    @Test
    void anEmptiedActiveCapacitorSwitchesItselfOff() {
        ItemStack stack = active(new ItemStack(ELITE_CAPACITOR.get()));
        tick(new Level(false), holding(stack));
        // One tick of an active capacitor with no charge clears its Active flag.
        assertFalse(stack.m_41784_().m_128471_("Active"));
    }

    @Test
    void nothingMovesOnTheClientWhileInactiveOrIntoAFullTarget() {
        ItemStack source = active(charged(ELITE_CAPACITOR, 50000)), target = new ItemStack(ADVANCED_CAPACITOR.get());
        // A client-side tick moves nothing, even though the source is active and charged.
        tick(new Level(true), holding(source, target));
        assertEquals(0, energy(target).getEnergyStored());

        // The same two stacks are reused, so only the cleared flag differs from the first tick.
        source.m_41784_().m_128379_("Active", false);
        tick(new Level(false), holding(source, target));
        assertEquals(0, energy(target).getEnergyStored());

        ItemStack full = charged(ADVANCED_CAPACITOR, 600000);
        // active(source) sets the flag again; the target is already at its 600000 capacity, so the
        // source keeps all 50000.
        tick(new Level(false), holding(active(source), full));
        assertEquals(600000, energy(full).getEnergyStored());
        assertEquals(50000, energy(source).getEnergyStored());
    }

    @Test
    void aCapacitorLosesOnlyWhatItsTargetTakes() {
        // Another mod's energy item that takes at most 1000 FE per call.
        Item slow = new Item(new Item.Properties()) {
            @Override
            public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
                // The storage is built on first lookup and bound to this stack, so its charge
                // reaches the tag like a capacitor's; its 1000 limit sits below every source's
                // limit.
                LazyOptional<IEnergyStorage> energy = LazyOptional.of(() -> new CustomEnergyStorage(stack, 100000, 1000, 1000));
                return new ICapabilityProvider() {
                    @Override
                    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                        // Answers any capability and any side with the energy storage.
                        return energy.cast();
                    }
                };
            }
        };
        for (int i = 0; i < CAPACITORS.size(); i++) {
            // The Quantum source starts at 3000000 and must end at 2999000: an extract of more
            // than the target took would fail the second assert.
            ItemStack source = active(charged(CAPACITORS.get(i), 3 * LIMIT[i])), target = new ItemStack(slow);
            tick(new Level(false), holding(source, target));
            assertEquals(1000, energy(target).getEnergyStored());
            // The message is the source's name, so a failure shows which capacitor lost too much.
            assertEquals(3 * LIMIT[i] - 1000, energy(source).getEnergyStored(), CAPACITORS.get(i).get().m_7626_(source).getString());
        }
    }

    @Test
    void customEnergyStorageKeepsItsLimitsCapacityAndSimulate() {
        // The LOGO stack only supplies a tag: capacity 25000, receive limit 10000, extract limit
        // 8000.
        CustomEnergyStorage storage = new CustomEnergyStorage(new ItemStack(LOGO.get()), 25000, 10000, 8000);
        assertEquals(10000, storage.receiveEnergy(15000, true));
        assertEquals(0, storage.getEnergyStored(), "a simulated call changes nothing");
        assertEquals(10000, storage.receiveEnergy(15000, false));
        assertEquals(10000, storage.receiveEnergy(10000, false));
        // After 20000 stored, only 5000 of room is left.
        assertEquals(5000, storage.receiveEnergy(10000, false), "never past the capacity");
        assertEquals(25000, storage.getEnergyStored());
        assertEquals(8000, storage.extractEnergy(20000, true));
        assertEquals(25000, storage.getEnergyStored());
        assertEquals(8000, storage.extractEnergy(20000, false));
        assertEquals(8000, storage.extractEnergy(20000, false));
        assertEquals(8000, storage.extractEnergy(20000, false));
        // 25000 less three extracts of 8000 leaves 1000.
        assertEquals(1000, storage.extractEnergy(20000, false), "never below zero");
        assertEquals(0, storage.getEnergyStored());
    }
}
