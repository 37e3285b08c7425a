package com.talderix.dravivio.models;

public enum LicenseStatus2 {
    ACTIVE,
    OUT_OF_SEASON,
    LIMIT_REACHED;

    /**
     * Built once when the class loads, and the same instance is always returned.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
