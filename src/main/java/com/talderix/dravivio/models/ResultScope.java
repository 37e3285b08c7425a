/*
 * Result scopes ALL, CURRENT and NONE, each serialized by Gson under its own name; getEntries
 * returns the three in declaration order.
 */
package com.talderix.dravivio.models;

public enum ResultScope {
    @com.google.gson.annotations.SerializedName("ALL")
    ALL,
    @com.google.gson.annotations.SerializedName("CURRENT")
    CURRENT,
    @com.google.gson.annotations.SerializedName("NONE")
    NONE;

    private static final kotlin.enums.EnumEntries<ResultScope> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ResultScope> getEntries() {
        return entries;
    }
}
