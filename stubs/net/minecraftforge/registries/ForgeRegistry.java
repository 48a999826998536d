// Stand-in for Forge's registry of one type of entry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> extends LinkedHashMap<String, V> {

    public final Class<V> type;

    public ForgeRegistry(Class<V> type) {
        this.type = type;
    }

    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values)
            put(value.getRegistryName(), value);
    }

}
