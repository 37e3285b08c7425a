package com.talderix.dravivio.models;

public enum NameType {
    Name,
    FullName,
    BusinessName;

    /**
     * Initialised once from values() and shared by all callers.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
