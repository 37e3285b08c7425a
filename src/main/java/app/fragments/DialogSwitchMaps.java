package app.fragments;

import catalog.ItemCategory;
import com.talderix.dravivio.services.DataSyncService;

/**
 * Two lookup tables by ordinal. ItemCategory maps License 1 through NotImplemented 9. LoadState
 * maps Complete 1, CompleteWithError 2, IsLoading 3. A 0 means unmapped.
 */
public abstract class DialogSwitchMaps {
    public static final int[] $SwitchMap$catalog$ItemCategory;
    public static final int[] $SwitchMap$com$talderix$dravivio$services$DataSyncService$LoadState;

    static {
        // Category order here sets the labels. Reordering these lines changes which case each
        // category reaches.
        int[] categories = new int[ItemCategory.values().length];
        // Each store is guarded separately, so a missing constant leaves only its own slot at 0.
        try {
            categories[ItemCategory.License.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categories[ItemCategory.Waterfowl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categories[ItemCategory.LEQ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categories[ItemCategory.Vessel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categories[ItemCategory.Award.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categories[ItemCategory.DAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categories[ItemCategory.Reservations.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categories[ItemCategory.CommercialLicense.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categories[ItemCategory.NotImplemented.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$catalog$ItemCategory = categories;
        // The LoadState table is filled after categories, with the same numbering as
        // LoadStateSwitchMaps.
        int[] states = new int[DataSyncService.LoadState.values().length];
        try {
            states[DataSyncService.LoadState.Complete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[DataSyncService.LoadState.CompleteWithError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[DataSyncService.LoadState.IsLoading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$services$DataSyncService$LoadState = states;
    }
}
