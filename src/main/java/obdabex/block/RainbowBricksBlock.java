/*
 * Defines a brick block and its item. As a tagged element with sort id 35, it adds a block
 * supplier and an item supplier to the shared lists, and the registered block is later injected
 * into the static holder field. The block drops one of itself whenever its loot table yields
 * nothing.
 */
package obdabex.block;

import java.util.Collections;
import java.util.List;

import obdabex.BlocksModElements;
import obdabex.itemgroup.ObdaBexItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@BlocksModElements.ModElement.Tag
public class RainbowBricksBlock extends BlocksModElements.ModElement {

    @ObjectHolder("blocks:rainbow_bricks")
    public static final Block block = null;

    public RainbowBricksBlock(BlocksModElements instance) {
        super(instance, 35);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The item supplier reads the holder field, so it must run after the block registry event
        // has filled it; before that, block is null and the call fails.
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(ObdaBexItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {

        public CustomBlock() {
            super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1F, 10F).func_235838_a_(
                    s -> 0));
            setRegistryName("rainbow_bricks");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty loot result is returned unchanged; only an empty one falls back to a
            // single stack of this block.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }

}
