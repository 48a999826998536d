/*
 * Builds a slab block and its block item, and queues both on the mod's element lists for
 * registration. The item factory reads the holder field, so it must run after the block is
 * registered and injected. When the inherited loot result is empty, the slab falls back to
 * dropping itself.
 */
package obdabex.block;

import java.util.Collections;
import java.util.List;

import obdabex.BlocksModElements;
import obdabex.itemgroup.ObdaBexItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.registries.ObjectHolder;

@BlocksModElements.ModElement.Tag
public class YellowBricksSlabBlock extends BlocksModElements.ModElement {

    /**
     * Forge injects the registered block here. The path must equal the name set in CustomBlock's
     * constructor, or this field stays null.
     */
    @ObjectHolder("blocks:yellow_bricks_slab")
    public static final Block block = null;

    public YellowBricksSlabBlock(BlocksModElements instance) {
        super(instance, 51);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // This dereferences block when invoked, so calling it before injection throws
        // NullPointerException. The item takes the block's registry name, so both share one id.
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(ObdaBexItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends SlabBlock {

        public CustomBlock() {
            super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1F, 10F).func_235838_a_(
                    s -> 0));
            setRegistryName("yellow_bricks_slab");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty inherited result is returned directly. Otherwise a double slab gives one
            // stack of 2, and a top or bottom slab gives one stack of 1.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // Without loot table drops, the slab drops itself; a double slab drops two
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }

    }

}
