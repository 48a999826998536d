// Stand-in for Forge's marker of a side's own members.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {

    Dist value();

}
