package com.talderix.dravivio.models;

public enum VesselDetailField {
    /**
     * This is the only constant without an annotation value. Every other constant carries its own
     * name as its value.
     */
    NOT_IMPLEMENTED,
    @n7.c_2("VESSEL_NUMBER")
    VESSEL_NUMBER,
    @n7.c_2("HIN")
    HIN,
    @n7.c_2("EXPIRE_DATE")
    EXPIRE_DATE,
    @n7.c_2("MANUFACTURER")
    MANUFACTURER,
    @n7.c_2("LENGTH")
    LENGTH,
    @n7.c_2("YEAR")
    YEAR,
    @n7.c_2("MODEL")
    MODEL;

    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
