package com.talderix.dravivio.models;

public enum RestrictionNoticeType {
    @n7.c_2("1")
    SEASON_RESTRICTION,
    @n7.c_2("2")
    SEASON_NOTICE,
    @n7.c_2("3")
    DAILY_RESTRICTION,
    @n7.c_2("4")
    DAILY_NOTICE;

    /**
     * Built once from values() at class load and shared by every caller.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }

    /**
     * Only SEASON_RESTRICTION and DAILY_RESTRICTION return true, and both notice types return
     * false. A new restriction constant must be added here too.
     */
    public final boolean isRestrictionType() {
        return this == SEASON_RESTRICTION || this == DAILY_RESTRICTION;
    }
}
