/*
 * Checks the mixin's private shouldGenerate by feeding salt() from a mutable field and invoking
 * the method reflectively.
 */
package com.bravovan.morestrongholds.mixin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.Test;

public class StructurePlacementMixinTest extends StructurePlacementMixin {
    private int salt = 2034007832;

    @Override
    protected int salt() {
        return salt;
    }

    private boolean run(boolean value, int x, int z) throws Exception {
        // getDeclaredMethod only sees methods declared on that exact class, so the lookup targets
        // the mixin, not this subclass.
        Method m = StructurePlacementMixin.class.getDeclaredMethod("shouldGenerate", boolean.class, int.class, int.class);
        m.setAccessible(true);
        return (boolean) m.invoke(this, value, x, z);
    }

    @Test
    public void keepsOnlyFarPlacementsOfTheModsSalt() throws Exception {
        assertEquals(false, run(true, 1100, 1100));
        assertEquals(true, run(true, -1200, 1200));
        assertEquals(false, run(false, 2000, 0));
        // salt() rereads this field on every call, so the next call runs with salt 1.
        salt = 1;
        assertEquals(true, run(true, 0, 0));
    }
}
