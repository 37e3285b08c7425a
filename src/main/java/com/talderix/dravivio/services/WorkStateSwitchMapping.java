package com.talderix.dravivio.services;

import work.WorkState;

public abstract class WorkStateSwitchMapping {
    // Maps WorkState ordinals to branch indices of a when-expression
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Branches 1 to 5 follow the order written here, not WorkState's declaration order.
        // Unlisted states map to 0, the default branch. Separate try blocks skip one missing
        // constant without losing the rest.
        int[] mapping = new int[WorkState.values().length];
        try {
            mapping[WorkState.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkState.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkState.SUCCEEDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkState.ENQUEUED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
