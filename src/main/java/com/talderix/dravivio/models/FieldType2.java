/*
 * Four field kinds, with getEntries exposing them as a Kotlin EnumEntries list built once from
 * values().
 */
package com.talderix.dravivio.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FieldType2 {
    Status,
    Date,
    Number,
    YesNo;

    public static EnumEntries<FieldType2> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<FieldType2> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
