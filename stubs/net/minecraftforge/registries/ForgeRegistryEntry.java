// Stand-in for Forge's registry entry.
package net.minecraftforge.registries;

import net.minecraftforge.fml.ModLoader;

public abstract class ForgeRegistryEntry<V> {

    private String registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        // Forge refuses renaming; this stub allows it.
        registryName = name.contains(":") ? name : ModLoader.namespace + ":" + name;
        return (V) this;
    }

    public String getRegistryName() {
        return registryName;
    }

}
