/*
 * Seven card actions, NotImplemented through SetUpBiometric; getEntries returns them in
 * declaration order as a list fixed at class load.
 */
package com.talderix.dravivio.models;

public enum CardAction {
    NotImplemented,
    Delete,
    ChangeName,
    QRCode,
    MakePrimary,
    DefaultSolteVan,
    SetUpBiometric;

    private static final kotlin.enums.EnumEntries<CardAction> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<CardAction> getEntries() {
        return entries;
    }
}
