/*
 * Holds two tables indexed by enum ordinal, so a switch can branch on a LicenseType or a
 * SyncManager.SyncState through a small case number. Each table is sized from its enum's values()
 * and filled once in the static initializer when the class first loads.
 */
package app.fragments;

import app.dravivio.ui.LicenseType;
import com.talderix.dravivio.services.SyncManager;

/**
 * Two lookup tables by ordinal. LicenseType maps License 1 through NotImplemented 9. LoadState
 * maps Complete 1, CompleteWithError 2, IsLoading 3. A 0 means unmapped.
 */
public abstract class DialogSwitchMaps {
    /**
     * Indexed by LicenseType.ordinal(). For example, reading the slot for LicenseType.Vessel gives
     * 4.
     */
    public static final int[] $SwitchMap$catalog$ItemCategory;
    /**
     * Indexed by SyncManager.SyncState.ordinal(). For example, the slot for IsLoading holds 3.
     */
    public static final int[] $SwitchMap$com$talderix$dravivio$services$DataSyncService$LoadState;

    static {
        int[] categories = new int[LicenseType.values().length];
        // Each entry sits in its own try, so a constant the enum lacks at run time raises
        // NoSuchFieldError for that entry alone. The remaining entries are still filled.
        try {
            categories[LicenseType.License.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseType.Waterfowl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseType.LEQ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseType.Vessel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseType.Award.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseType.DAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseType.Reservations.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseType.CommercialLicense.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseType.NotImplemented.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$catalog$ItemCategory = categories;
        // Sized from values().length so that every constant has a slot, including ones given no
        // number, which stay 0.
        int[] states = new int[SyncManager.SyncState.values().length];
        try {
            states[SyncManager.SyncState.Complete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[SyncManager.SyncState.CompleteWithError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[SyncManager.SyncState.IsLoading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$services$DataSyncService$LoadState = states;
    }
}
