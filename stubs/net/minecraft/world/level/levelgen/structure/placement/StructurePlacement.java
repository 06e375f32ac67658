// Stand-in for Minecraft's class, for compiling only.
package net.minecraft.world.level.levelgen.structure.placement;

public abstract class StructurePlacement {
    protected abstract int salt();
}
