/*
 * Nine license categories, with Kotlin EnumEntries access.
 */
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
     * Built once from values(), so getEntries keeps declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
