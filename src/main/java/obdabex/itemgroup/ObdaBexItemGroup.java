/*
 * Creates the creative item group that the slab block items pass to their properties, and stores
 * it in the static tab field. This initElements must therefore run before their item factories, or
 * they receive null.
 */
package obdabex.itemgroup;

import obdabex.BlocksModElements;
import obdabex.block.RainbowBricksBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BlocksModElements.ModElement.Tag
public class ObdaBexItemGroup extends BlocksModElements.ModElement {

    public static ItemGroup tab;

    public ObdaBexItemGroup(BlocksModElements instance) {
        super(instance, 1);
    }

    @Override
    public void initElements() {
        tab = new ItemGroup("tabmo_bricks") {

            @OnlyIn(Dist.CLIENT)
            @Override
            public ItemStack func_78016_d() {
                // Client-only; this returns a new one-item stack of RainbowBricksBlock.block on
                // every call.
                return new ItemStack(RainbowBricksBlock.block, 1);
            }

            @OnlyIn(Dist.CLIENT)
            @Override
            public boolean hasSearchBar() {
                return false;
            }

        };
    }

}
