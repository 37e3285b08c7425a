package com.talderix.dravivio.models;

public enum TagFilterField {
    /**
     * NotImplemented alone has no annotation value. Each of the others carries its own name.
     */
    NotImplemented,
    @n7.c_2("TagYear")
    TagYear,
    @n7.c_2("TagSeasonYear")
    TagSeasonYear,
    @n7.c_2("SpeciesType")
    SpeciesType;

    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
