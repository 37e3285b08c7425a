package com.talderix.dravivio.models;

public enum HarvestTagSortOrder {
    /**
     * This is the only constant with no annotation value. The rest come in pairs, each order
     * followed by its reverse, and each value matches its constant's name. A new order should keep
     * that pairing and naming.
     */
    NotImplemented,
    @n7.c_2("NotchedDateRecent")
    NotchedDateRecent,
    @n7.c_2("NotchedDateOldest")
    NotchedDateOldest,
    @n7.c_2("DescriptionAscending")
    DescriptionAscending,
    @n7.c_2("DescriptionDescending")
    DescriptionDescending,
    @n7.c_2("LicenseTypeAscending")
    LicenseTypeAscending,
    @n7.c_2("LicenseTypeDescending")
    LicenseTypeDescending,
    @n7.c_2("ConfirmationAscending")
    ConfirmationAscending,
    @n7.c_2("ConfirmationDescending")
    ConfirmationDescending,
    @n7.c_2("TagNumberAscending")
    TagNumberAscending,
    @n7.c_2("TagNumberDescending")
    TagNumberDescending,
    @n7.c_2("HarvestTagIDAscending")
    HarvestTagIDAscending,
    @n7.c_2("HarvestTagIDDescending")
    HarvestTagIDDescending,
    @n7.c_2("DeadlineDateSoonest")
    DeadlineDateSoonest,
    @n7.c_2("DeadlineDateLatest")
    DeadlineDateLatest,
    @n7.c_2("StartDateNewest")
    StartDateNewest,
    @n7.c_2("StartDateOldest")
    StartDateOldest,
    @n7.c_2("TagYearNewest")
    TagYearNewest,
    @n7.c_2("TagYearOldest")
    TagYearOldest,
    @n7.c_2("SpeciesAscending")
    SpeciesAscending,
    @n7.c_2("SpeciesDescending")
    SpeciesDescending,
    @n7.c_2("ProductCodeAscending")
    ProductCodeAscending,
    @n7.c_2("ProductCodeDescending")
    ProductCodeDescending;

    /**
     * Built once from values() at class load and reused on every call.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
