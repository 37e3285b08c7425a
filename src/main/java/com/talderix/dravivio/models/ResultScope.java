package com.talderix.dravivio.models;

public enum ResultScope {
    @n7.c_2("ALL")
    ALL,
    @n7.c_2("CURRENT")
    CURRENT,
    @n7.c_2("NONE")
    NONE;

    /**
     * Initialised once in a static final field and shared by all callers.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
