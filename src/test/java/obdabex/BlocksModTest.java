/*
 * Loads the compiled mod classes once through the test loader, then runs three checks. The first
 * confirms that each block and its item are registered under the blocks namespace, with the items
 * in the mod's tab, and that the holder fields point at the registered blocks. The second checks
 * the tab's icon and its search-bar setting, and the third checks how the slab's drops depend on
 * the slab type and on its loot table.
 */
package obdabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import obdabex.block.RainbowBricksBlock;
import obdabex.block.RedBricksSlabBlock;
import obdabex.itemgroup.ObdaBexItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.fml.ModLoader;

import org.junit.BeforeClass;
import org.junit.Test;

public class BlocksModTest {

    @BeforeClass
    public static void load() throws Exception {
        // Reads from target/classes, so the main classes must be compiled there first; loading
        // runs once for all tests because the registries are static.
        ModLoader.load(Paths.get("target/classes"));
    }

    @Test
    public void registersEachBlockWithItsItemInTheTab() {
        for (String name : new String[] {"red_bricks_slab", "white_bricks_slab", "purple_bricks_slab", "yellow_bricks_slab", "rainbow_bricks_slab",
                "rainbow_bricks"}) {
            assertNotNull(ModLoader.BLOCKS.get("blocks:" + name));
            assertSame(ObdaBexItemGroup.tab, ModLoader.ITEMS.get("blocks:" + name).group);
        }
        assertSame(ModLoader.BLOCKS.get("blocks:red_bricks_slab"), RedBricksSlabBlock.block);
        assertSame(ModLoader.BLOCKS.get("blocks:rainbow_bricks"), RainbowBricksBlock.block);
    }

    @Test
    public void tabShowsRainbowBricksWithoutSearchBar() {
        assertSame(ModLoader.ITEMS.get("blocks:rainbow_bricks"), ObdaBexItemGroup.tab.func_78016_d().item);
        assertFalse(ObdaBexItemGroup.tab.hasSearchBar());
    }

    @Test
    public void slabDropsItselfUnlessItsLootTableGivesDrops() {
        Block slab = RedBricksSlabBlock.block;
        BlockState bottom = slab.func_176223_P();
        LootContext.Builder noLoot = new LootContext.Builder(Collections.emptyMap());
        ItemStack one = slab.func_220076_a(bottom, noLoot).get(0);
        assertSame(ModLoader.ITEMS.get("blocks:red_bricks_slab"), one.item);
        assertEquals(1, one.count);
        // With no loot tables present, a double slab yields a stack of 2, while the bottom slab
        // above yields 1.
        assertEquals(2, slab.func_220076_a(bottom.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), noLoot).get(0).count);
        List<ItemStack> loot = Collections.singletonList(new ItemStack(RainbowBricksBlock.block, 3));
        // When a table keyed blocks:blocks/red_bricks_slab is present, the very list from that
        // table is returned.
        assertSame(loot, slab.func_220076_a(bottom, new LootContext.Builder(Collections.singletonMap("blocks:blocks/red_bricks_slab", loot))));
    }

}
