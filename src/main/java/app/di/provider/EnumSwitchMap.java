/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements:
 * UpdatePriority's five levels map to 1 through 5, and SyncManager.Status.CompleteWithError maps
 * to 1. Slots left unset stay 0, and each entry is guarded by NoSuchFieldError so the tables still
 * build if a constant is absent at run time.
 */
package app.di.provider;

import com.talderix.dravivio.models.UpdatePriority;
import com.talderix.dravivio.services.SyncManager;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$com$talderix$dravivio$models$Level;
    public static final int[] $SwitchMap$com$talderix$dravivio$services$SyncManager$Status;

    static {
        int[] levelMap = new int[UpdatePriority.values().length];
        try {
            levelMap[UpdatePriority.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[UpdatePriority.LowMedium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[UpdatePriority.Medium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[UpdatePriority.MediumHigh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[UpdatePriority.High.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$Level = levelMap;
        // Only CompleteWithError gets a case number; every other status reads as 0.
        int[] statusMap = new int[SyncManager.Status.values().length];
        try {
            statusMap[SyncManager.Status.CompleteWithError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$services$SyncManager$Status = statusMap;
    }
}
