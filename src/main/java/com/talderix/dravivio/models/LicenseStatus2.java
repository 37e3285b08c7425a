/*
 * Three license states, ACTIVE, OUT_OF_SEASON and LIMIT_REACHED, each tested by its own TagState
 * method in the utilitynetworks dispatcher.
 */
package com.talderix.dravivio.models;

public enum LicenseStatus2 {
    ACTIVE,
    OUT_OF_SEASON,
    LIMIT_REACHED;

    private static final kotlin.enums.EnumEntries<LicenseStatus2> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<LicenseStatus2> getEntries() {
        return entries;
    }
}
