/*
 * Two item visibility settings, NOITEMS and ALWAYS, also listed by getEntries in that declaration
 * order.
 */
package com.talderix.dravivio.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemVisibility {
    NOITEMS, ALWAYS;

    public static EnumEntries<ItemVisibility> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<ItemVisibility> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
