package com.talderix.dravivio.models;

public enum RefreshTrigger {
    @n7.c_2("0")
    OnApplicationLaunch,
    @n7.c_2("1")
    OnDataExpired,
    @n7.c_2("2")
    OnDemand,
    @n7.c_2("3")
    OnDependentDataUpdated;

    /**
     * Built once at class load, and every caller gets the same object.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
