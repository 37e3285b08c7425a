/*
 * Lookup table that turns a SyncManager.Status ordinal into a switch case number: Complete maps to
 * 1, CompleteWithError to 2, and every other status stays 0.
 */
package app.webview;

import com.talderix.dravivio.services.SyncManager;

public abstract class ServiceSwitchMap {

    public static final int[] $SwitchMap$com$talderix$dravivio$services$SyncManager$Status;

    static {
        int[] is = new int[SyncManager.Status.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is caught and swallowed, so the
        // rest of the table is still filled.
        try {
            is[SyncManager.Status.Complete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SyncManager.Status.CompleteWithError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$services$SyncManager$Status = is;
    }
}
