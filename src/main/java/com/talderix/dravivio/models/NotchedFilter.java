package com.talderix.dravivio.models;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The JSON strings match the constant names exactly and are case-sensitive. Renaming a constant
 * does not change them.
 */
public enum NotchedFilter {
    @SerializedName("Notched") Notched,
    @SerializedName("All") All,
    @SerializedName("History") History,
    @SerializedName("Available") Available,
    @SerializedName("Pending") Pending,
    // The filter buttons of the tag list and the game check tabs use these too.
    AllItems,
    Game,
    Fish,
    Fur,
    Furbearer,
    ALL,
    YTD;

    public static EnumEntries<NotchedFilter> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<NotchedFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
