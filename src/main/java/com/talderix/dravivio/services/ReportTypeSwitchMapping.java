package com.talderix.dravivio.services;

import com.talderix.dravivio.models.ReportType;

public abstract class ReportTypeSwitchMapping {
    // Maps ReportType ordinals to branch indices of a when-expression
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Branch numbers start at 1, so 0 marks any unlisted constant and selects the default
        // branch. A constant missing at run time is skipped on its own.
        int[] mapping = new int[ReportType.values().length];
        try {
            mapping[ReportType.CustomerReports.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportType.Forms.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportType.HarvestLimits.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
