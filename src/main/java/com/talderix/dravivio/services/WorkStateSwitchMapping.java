package com.talderix.dravivio.services;

import androidx.work.WorkInfo;

public abstract class WorkStateSwitchMapping {
    // Maps WorkInfo.State ordinals to branch indices of a when-expression
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Branches 1 to 5 follow the order written here, not WorkInfo.State's declaration order.
        // Unlisted states map to 0, the default branch. Separate try blocks skip one missing
        // constant without losing the rest.
        int[] mapping = new int[WorkInfo.State.values().length];
        try {
            mapping[WorkInfo.State.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.SUCCEEDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.ENQUEUED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
