package com.talderix.dravivio.models;

public enum FieldDataType {
    Date,
    Text,
    List,
    Number,
    DriverID,
    Email;

    /**
     * Created once from values() when the class loads, then always reused.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
