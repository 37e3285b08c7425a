/*
 * Two sort directions, ASC and DESC, which Gson writes and reads under the same names; getEntries
 * lists ASC first.
 */
package com.talderix.dravivio.models;

public enum SortDirection {
    @com.google.gson.annotations.SerializedName("ASC")
    ASC,
    @com.google.gson.annotations.SerializedName("DESC")
    DESC;

    private static final kotlin.enums.EnumEntries<SortDirection> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<SortDirection> getEntries() {
        return entries;
    }
}
