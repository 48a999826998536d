// Stand-in for the game's block state property.
package net.minecraft.state;

public class Property<T> {

    public final String name;

    public Property(String name) {
        this.name = name;
    }

}
