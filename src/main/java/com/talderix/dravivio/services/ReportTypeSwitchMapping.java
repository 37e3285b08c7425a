/*
 * Builds a lookup from SyncCategory ordinals to branch numbers 1 to 3 for CustomerReports, Forms
 * and HarvestLimits; every other category reads as 0, the default branch.
 */
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.SyncCategory;

public abstract class ReportTypeSwitchMapping {
    // Maps SyncCategory ordinals to branch indices of a when-expression
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SyncCategory.values().length];
        try {
            mapping[SyncCategory.CustomerReports.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Separate try blocks let a missing constant be skipped without losing the entries after
        // it.
        try {
            mapping[SyncCategory.Forms.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncCategory.HarvestLimits.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
