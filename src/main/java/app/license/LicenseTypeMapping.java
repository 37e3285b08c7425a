/*
 * Builds a table, indexed by LicenseType ordinal, that turns each listed constant into a fixed
 * switch case number from 1 to 9, in the order shown. The table is filled once, when the class is
 * initialised.
 */
package app.license;

import app.dravivio.ui.LicenseType;

// Maps enum ordinals to switch case indices.
public abstract class LicenseTypeMapping {
    /**
     * Slots for unlisted constants stay 0 and reach a switch's default. For example, Vessel's slot
     * holds 5 whatever its ordinal is.
     */
    public static final int[] $SwitchMap$licensing$LicenseType;

    static {
        // Sized from the constants present at runtime, so every ordinal has a slot.
        int[] is = new int[LicenseType.values().length];
        // Each store has its own try, so a NoSuchFieldError for a missing constant leaves only
        // that slot at 0.
        try {
            is[LicenseType.License.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseType.CommercialLicense.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseType.LEQ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseType.Waterfowl.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseType.Vessel.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseType.Award.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseType.DAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseType.Reservations.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseType.NotImplemented.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$licensing$LicenseType = is;
    }
}
