package com.talderix.dravivio.services;

import com.talderix.dravivio.models.Priority;

public abstract class PriorityMapping {
    // Ordinal-to-branch table used by switches over Priority.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots that are never set stay 0, which matches no case, so the switch takes its default
        // branch.
        int[] mapping = new int[Priority.values().length];
        try {
            // A missing constant is skipped, so the rest of the table still builds.
            mapping[Priority.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Priority.LowMedium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Priority.Medium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
