// Stand-in for the game's item stack.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {

    public final Item item;
    public final int count;

    public ItemStack(Block block, int count) {
        item = block.item;
        this.count = count;
    }

}
