/*
 * Six field data types, Date through Email; getEntries returns them in that order as a list built
 * once when the enum loads.
 */
package com.talderix.dravivio.models;

public enum FieldDataType {
    Date,
    Text,
    List,
    Number,
    DriverID,
    Email;

    private static final kotlin.enums.EnumEntries<FieldDataType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<FieldDataType> getEntries() {
        return entries;
    }
}
