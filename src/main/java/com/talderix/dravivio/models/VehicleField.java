/*
 * Nine vehicle record fields, from Type through CustomerID, with getEntries returning them as an
 * EnumEntries list in declaration order.
 */
package com.talderix.dravivio.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VehicleField {
    Type,
    Color,
    Make,
    Desc,
    Model,
    Year,
    PlateNum,
    PlateState,
    CustomerID;

    public static EnumEntries<VehicleField> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<VehicleField> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
