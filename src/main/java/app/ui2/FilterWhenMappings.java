/*
 * Builds two ordinal-to-case tables for switch statements. SyncManager.Status.Complete maps to 1,
 * and TestToolsFragment.DialogAction RESET and APPLY map to 1 and 2. Every unlisted constant keeps
 * the array default of 0.
 */
package app.ui2;

public abstract class FilterWhenMappings {
    public static final int[] $SwitchMap$com$talderix$dravivio$services$SyncService$Status;
    public static final int[] $SwitchMap$app$ui2$FilterSheet$Action;

    static {
        int[] is = new int[com.talderix.dravivio.services.SyncManager.Status.values().length];
        // Each catch lets the table still be built if a constant is missing at run time, leaving
        // that slot at 0.
        try {
            is[com.talderix.dravivio.services.SyncManager.Status.Complete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$services$SyncService$Status = is;
        int[] is1 = new int[TestToolsFragment.DialogAction.values().length];
        try {
            is1[TestToolsFragment.DialogAction.RESET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TestToolsFragment.DialogAction.APPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui2$FilterSheet$Action = is1;
    }
}
