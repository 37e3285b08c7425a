package com.talderix.dravivio.models;

public enum ReportStyle {
    Legacy,
    Detailed;

    /**
     * Computed once at class load, and the same object is returned on every call.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
