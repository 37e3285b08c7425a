/*
 * Three name forms, Name, FullName and BusinessName, which getEntries returns in declaration
 * order.
 */
package com.talderix.dravivio.models;

public enum NameType {
    Name,
    FullName,
    BusinessName;

    private static final kotlin.enums.EnumEntries<NameType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<NameType> getEntries() {
        return entries;
    }
}
