/*
 * Restriction and notice types carried in JSON as the codes "1" to "4", so DAILY_NOTICE is "4".
 */
package com.talderix.dravivio.models;

public enum RestrictionNoticeType {
    @com.google.gson.annotations.SerializedName("1")
    SEASON_RESTRICTION,
    @com.google.gson.annotations.SerializedName("2")
    SEASON_NOTICE,
    @com.google.gson.annotations.SerializedName("3")
    DAILY_RESTRICTION,
    @com.google.gson.annotations.SerializedName("4")
    DAILY_NOTICE;

    private static final kotlin.enums.EnumEntries<RestrictionNoticeType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<RestrictionNoticeType> getEntries() {
        return entries;
    }

    /**
     * True only for SEASON_RESTRICTION and DAILY_RESTRICTION; the two NOTICE constants return
     * false.
     */
    public final boolean isRestrictionType() {
        return this == SEASON_RESTRICTION || this == DAILY_RESTRICTION;
    }
}
