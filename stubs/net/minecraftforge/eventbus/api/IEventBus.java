// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {

    private final Map<Class<?>, List<Consumer<Object>>> listeners = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E> void addGenericListener(Class<?> type, Consumer<E> listener) {
        listeners.computeIfAbsent(type, t -> new ArrayList<>()).add((Consumer<Object>) listener);
    }

    /**
     * Forge posts any event; this routes only registry events by entry type.
     */
    public void post(RegistryEvent.Register<?> event) {
        listeners.getOrDefault(event.getRegistry().type, Collections.emptyList()).forEach(listener -> listener.accept(event));
    }

}
