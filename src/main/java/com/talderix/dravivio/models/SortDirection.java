package com.talderix.dravivio.models;

public enum SortDirection {
    @n7.c_2("ASC")
    ASC,
    @n7.c_2("DESC")
    DESC;

    /**
     * Initialised once at class load, and this same instance is always returned.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
