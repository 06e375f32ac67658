/*
 * Filters structure placement checks so that placements whose salt matches a value derived from
 * "morestrongholds" succeed only far from the world origin, while every other placement keeps its
 * original result.
 */
package com.bravovan.morestrongholds.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(StructurePlacement.class)
public abstract class StructurePlacementMixin {
    /**
     * Gives access to the target placement's own salt, which identifies the placements to filter.
     */
    @Shadow
    protected abstract int salt();

    /**
     * Wraps each returned result of isStructureChunk, reading the chunk coordinates from its
     * arguments.
     */
    @ModifyReturnValue(method = "isStructureChunk", at = @At("RETURN"))
    private boolean shouldGenerate(boolean value, @Local(argsOnly = true, name = "sourceX") int sourceX,
            @Local(argsOnly = true, name = "sourceZ") int sourceZ) {
        // Only placements whose salt equals the absolute string hash are changed.
        if (salt() != Math.abs("morestrongholds".hashCode())) {
            return value;
        }

        // Chunk distance to the origin, converted to blocks; only placements beyond 25000 blocks are kept
        return value && Math.sqrt((double) sourceX * sourceX + (double) sourceZ * sourceZ) * 16 > 25000;
    }
}
