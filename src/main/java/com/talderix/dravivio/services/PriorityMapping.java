/*
 * Builds a table, once at class load, from UpdatePriority ordinals to the numbers 1 to 3 for Low,
 * LowMedium and Medium.
 */
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.UpdatePriority;

public abstract class PriorityMapping {
    // Ordinal-to-branch table used by switches over UpdatePriority.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UpdatePriority.values().length];
        // Guarded per entry, so a constant absent at runtime is skipped; any slot not set reads 0.
        try {
            mapping[UpdatePriority.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdatePriority.LowMedium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdatePriority.Medium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
