/*
 * Serves as the mod's entry point: constructing it builds the element collection, which gathers
 * block and item suppliers, then hooks the mod event bus so each block or item registry event
 * calls every gathered supplier and registers all the results at once.
 */
package obdabex;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("blocks")
public class BlocksMod {

    public final BlocksModElements elements;

    public BlocksMod() {
        elements = new BlocksModElements();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The suppliers are called only when the event fires, so each event builds new instances
        // from the lists as they stand at that moment.
        bus.addGenericListener(Block.class,
                (RegistryEvent.Register<Block> event) -> event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new)));
        bus.addGenericListener(Item.class,
                (RegistryEvent.Register<Item> event) -> event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new)));
    }

}
