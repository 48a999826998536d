// Stand-in for the game's block.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {

    protected BlockState defaultState = new BlockState(Collections.emptyMap());
    public Item item;

    /**
     * The properties are ignored here, while the game's block takes its material, sound and
     * strength from them.
     */
    public Block(Properties properties) {
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        String[] name = getRegistryName().split(":");
        return builder.tables.getOrDefault(name[0] + ":blocks/" + name[1], Collections.emptyList());
    }

    public static class Properties {

        public static Properties func_200945_a(Material material) {
            return new Properties();
        }

        public Properties func_200947_a(SoundType sound) {
            return this;
        }

        public Properties func_200948_a(float hardness, float resistance) {
            return this;
        }

        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            return this;
        }

    }

}
