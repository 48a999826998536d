/*
 * Finds every class carrying the nested Tag annotation across all scanned mod files and constructs
 * each one with this collection. Each element then adds block and item suppliers to the two shared
 * lists, which BlocksMod registers later. Elements are sorted by sort id before initElements runs,
 * so lower ids add their suppliers first and land earlier in each registration batch.
 */
package obdabex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

public class BlocksModElements {

    public final List<Supplier<Block>> blocks = new ArrayList<>();
    public final List<Supplier<Item>> items = new ArrayList<>();

    public BlocksModElements() {
        List<ModElement> elements = new ArrayList<>();
        try {
            // Each tagged class needs a public constructor taking a BlocksModElements; a class
            // that cannot be loaded or built aborts construction with an IllegalStateException.
            for (ModFileScanData data : ModList.get().getAllScanData())
                for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
                    if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
                        elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(BlocksModElements.class)
                                .newInstance(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The sort is stable, so elements with equal sort ids keep the order in which they were
        // found.
        Collections.sort(elements);
        elements.forEach(ModElement::initElements);
    }

    public abstract static class ModElement implements Comparable<ModElement> {

        @Retention(RetentionPolicy.RUNTIME)
        public @interface Tag {
        }

        protected final BlocksModElements elements;
        protected final int sortid;

        public ModElement(BlocksModElements elements, int sortid) {
            this.elements = elements;
            this.sortid = sortid;
        }

        /**
         * Does nothing by default; subclasses override it to add their suppliers.
         */
        public void initElements() {
        }

        @Override
        public int compareTo(ModElement other) {
            return Integer.compare(sortid, other.sortid);
        }

    }

}
