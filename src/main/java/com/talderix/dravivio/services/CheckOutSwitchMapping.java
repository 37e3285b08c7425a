package com.talderix.dravivio.services;

import checks.CheckType;

public abstract class CheckOutSwitchMapping {
    // Maps CheckType ordinals to branch indices of a when-expression
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Other ordinals stay 0, which selects the default branch. If CheckOut is absent at run
        // time, it is skipped.
        int[] mapping = new int[CheckType.values().length];
        try {
            mapping[CheckType.CheckOut.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
