/*
 * Two report styles, Legacy and Detailed, which getEntries lists in that order.
 */
package com.talderix.dravivio.models;

public enum ReportStyle {
    Legacy,
    Detailed;

    private static final kotlin.enums.EnumEntries<ReportStyle> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ReportStyle> getEntries() {
        return entries;
    }
}
