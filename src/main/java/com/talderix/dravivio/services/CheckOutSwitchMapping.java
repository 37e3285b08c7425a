package com.talderix.dravivio.services;

import app.events.search.CheckInStatus;

public abstract class CheckOutSwitchMapping {
    // Maps CheckInStatus ordinals to branch indices of a when-expression
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Other ordinals stay 0, which selects the default branch. If CheckOut is absent at run
        // time, it is skipped.
        int[] mapping = new int[CheckInStatus.values().length];
        try {
            mapping[CheckInStatus.CheckOut.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
