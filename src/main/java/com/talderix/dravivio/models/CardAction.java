package com.talderix.dravivio.models;

public enum CardAction {
    NotImplemented,
    Delete,
    ChangeName,
    QRCode,
    MakePrimary,
    DefaultSolteVan,
    SetUpBiometric;

    /**
     * This is built once at class load, so every call returns the same object.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
