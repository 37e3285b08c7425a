package app.dravivio.ui;

public enum LicenseType {
    License,
    Waterfowl,
    LEQ,
    Vessel,
    Award,
    DAY,
    Reservations,
    CommercialLicense,
    NotImplemented;

    /**
     * Built once from values(), so it keeps declaration order. getEntries returns this same object
     * on every call.
     */
    private static final k8.a $ENTRIES = va.a.k(values());

    public static k8.a getEntries() {
        return $ENTRIES;
    }
}
