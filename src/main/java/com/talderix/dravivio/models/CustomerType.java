/*
 * Two customer kinds that Gson writes and reads as the strings "0" and "1" rather than as their
 * constant names.
 */
package com.talderix.dravivio.models;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomerType {
    @SerializedName("0") INDIVIDUAL,
    @SerializedName("1") BUSINESS;

    public static EnumEntries<CustomerType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<CustomerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
