// Stand-in for the game and Forge loading a mod: scans its classes, constructs it, registers what it gives and shows it.
package net.minecraftforge.fml;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

import org.objectweb.asm.Type;
import sun.misc.Unsafe;

public class ModLoader {

    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
    /**
     * One shared default namespace is switched per mod during construction; Forge instead takes it
     * from the mod currently active in its loading context.
     */
    public static String namespace = "minecraft";
    private static final List<Field> holders = new ArrayList<>();

    /**
     * Unlike Forge, which scans the bytecode of mod files, this loads each class file under one
     * folder and records only run-time annotations on classes, not those on fields or methods.
     */
    public static void load(Path folder) throws Exception {
        ModFileScanData data = new ModFileScanData();
        ModList.get().getAllScanData().add(data);
        List<Class<?>> mods = new ArrayList<>();
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = folder.relativize(file).toString().replaceAll("\\.class$", "").replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
                for (Annotation annotation : type.getAnnotations())
                    data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type)));
                for (Field field : type.getDeclaredFields())
                    if (field.isAnnotationPresent(ObjectHolder.class) && Modifier.isStatic(field.getModifiers()))
                        holders.add(field);
                if (type.isAnnotationPresent(Mod.class))
                    mods.add(type);
            }
        }
        for (Class<?> mod : mods) {
            namespace = mod.getAnnotation(Mod.class).value();
            mod.getConstructor().newInstance();
        }
        register(BLOCKS);
        register(ITEMS);
    }

    private static <V extends ForgeRegistryEntry<V>> void register(ForgeRegistry<V> registry) throws Exception {
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(registry));
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Field field : holders) {
            V entry = registry.get(field.getAnnotation(ObjectHolder.class).value());
            if (!field.getType().isInstance(entry))
                continue;
            Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), entry);
        }
    }

    public static void main(String[] args) throws Exception {
        load(Paths.get(args[0]));
        BLOCKS.keySet().forEach(name -> System.out.println("block " + name));
        Set<ItemGroup> tabs = new LinkedHashSet<>();
        for (Item item : ITEMS.values()) {
            System.out.println("item " + item.getRegistryName() + " tab " + item.group.label);
            tabs.add(item.group);
        }
        for (ItemGroup tab : tabs)
            System.out.println("tab " + tab.label + " icon " + tab.func_78016_d().item.getRegistryName() + " search bar " + tab.hasSearchBar());
        for (int i = 1; i < args.length; i++) {
            Block block = BLOCKS.get(args[i]);
            if (block == null)
                System.out.println("no block " + args[i]);
            else if (!(block instanceof SlabBlock))
                System.out.println("break " + args[i] + drops(block, block.func_176223_P()));
            else
                for (SlabType type : SlabType.values())
                    System.out.println("break " + args[i] + "[" + SlabBlock.field_196505_a.name + "=" + type.name().toLowerCase() + "]"
                            + drops(block, block.func_176223_P().func_206870_a(SlabBlock.field_196505_a, type)));
        }
    }

    private static String drops(Block block, BlockState state) {
        return " drops " + block.func_220076_a(state, new LootContext.Builder(Collections.emptyMap())).stream()
                .map(stack -> stack.count + " " + stack.item.getRegistryName()).collect(Collectors.joining(", "));
    }

}
