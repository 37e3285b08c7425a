/*
 * Five update priorities, lowest first; Gson maps them to the strings "1" through "5", so each
 * JSON value is one more than the ordinal.
 */
package com.talderix.dravivio.models;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdatePriority {
    @SerializedName("1") Low,
    @SerializedName("2") LowMedium,
    @SerializedName("3") Medium,
    @SerializedName("4") MediumHigh,
    @SerializedName("5") High;

    public static EnumEntries<UpdatePriority> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<UpdatePriority> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
