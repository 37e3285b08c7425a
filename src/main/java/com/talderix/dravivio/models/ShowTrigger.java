package com.talderix.dravivio.models;

public enum ShowTrigger {
    FirstLaunch,
    OnUpdate,
    EachLaunch,
    Navigation;

    /**
     * Computed once at class load, and the same instance is always returned.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
