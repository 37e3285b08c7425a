package com.talderix.dravivio.models;

public enum CodeTableType {
    FIPS_State_Codes,
    Equipment_Types,
    Colors_Types,
    Vehicle_Make_Types;

    /**
     * Built once from values() when the class loads, then always reused.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
