package app.di.provider;

import com.talderix.dravivio.models.Level;
import com.talderix.dravivio.services.SyncManager;

/**
 * Maps enum ordinals to case numbers starting at 1. Constants not listed stay 0 and fall to the
 * default branch.
 */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$com$talderix$dravivio$models$Level;
    public static final int[] $SwitchMap$com$talderix$dravivio$services$SyncManager$Status;

    static {
        int[] levelMap = new int[Level.values().length];
        try {
            levelMap[Level.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Level.LowMedium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Level.Medium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Level.MediumHigh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Level.High.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$Level = levelMap;
        int[] statusMap = new int[SyncManager.Status.values().length];
        try {
            statusMap[SyncManager.Status.CompleteWithError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$services$SyncManager$Status = statusMap;
    }
}
