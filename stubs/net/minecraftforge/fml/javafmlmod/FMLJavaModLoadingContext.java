// Stand-in for Forge 47, not Forge: loads a mod as the game does, and gives the mod its mod bus while it is constructed.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new IEventBus() {
        private final List<Consumer<Object>> listeners = new ArrayList<>();

        @Override
        public <E> void addListener(Class<E> type, Consumer<E> listener) {
            listeners.add(event -> {
                if (type.isInstance(event))
                    listener.accept(type.cast(event));
            });
        }

        @Override
        public void post(Object event) {
            listeners.forEach(listener -> listener.accept(event));
        }
    };

    /**
     * Null until load runs; Forge gives the context of the mod being loaded.
     */
    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    /**
     * The host's part: reads the mod's language file, constructs the class marked {@link Mod},
     * then posts registration on its mod bus, items first, then creative tabs.
     */
    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        Language.load(modClass.getAnnotation(Mod.class).value());
        current = new FMLJavaModLoadingContext();
        modClass.getConstructor().newInstance();
        // Forge posts a RegisterEvent for every registry, not only these two.
        current.modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        current.modEventBus.post(new RegisterEvent(Registries.f_279569_));
    }
}
