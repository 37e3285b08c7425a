/*
 * Maps each SyncManager.SyncState ordinal to a case number for switches: Complete 1,
 * CompleteWithError 2 and IsLoading 3. Any other constant reads 0. The table is built once when
 * the class loads.
 */
package app.fragments;

import com.talderix.dravivio.services.SyncManager;

public abstract class LoadStateEnumMap {
    public static final int[] $SwitchMap$com$talderix$dravivio$services$DataSyncService$LoadState;

    static {
        int[] states = new int[SyncManager.SyncState.values().length];
        // Each entry has its own try, so a constant missing at run time only skips that one entry.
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
