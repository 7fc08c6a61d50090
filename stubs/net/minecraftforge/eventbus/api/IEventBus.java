// Stand-in for Forge 47, not Forge: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * Forge's post also returns a boolean.
 */
public interface IEventBus {
    <E> void addListener(Class<E> type, Consumer<E> listener);

    /** Hands the event to each listener of its type, in the order they were added. */
    void post(Object event);
}
