/*
 * Builds ordinal-indexed tables for switches once, at class load. SyncStatus Complete maps to 1
 * and CompleteWithError to 2, CheckInStatus CheckOut maps to 1, and every other ordinal stays 0,
 * which falls to the default branch.
 */
package app.events.search;

import com.talderix.dravivio.services.SyncManager;

// lookup tables used by switch statements over these enums
public abstract class CheckInStatusSwitchMap {
   public static final int[] $SwitchMap$com$talderix$dravivio$services$SyncManager$SyncStatus;
   public static final int[] $SwitchMap$app$events$search$CheckInStatus;

   static {
      int[] syncStatuses = new int[SyncManager.SyncStatus.values().length];
      try {
         // If a constant is gone from the enum at run time, this raises NoSuchFieldError; catching
         // it leaves that slot 0 instead of failing class initialization.
         syncStatuses[SyncManager.SyncStatus.Complete.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         syncStatuses[SyncManager.SyncStatus.CompleteWithError.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$talderix$dravivio$services$SyncManager$SyncStatus = syncStatuses;
      int[] checkInStatuses = new int[CheckInStatus.values().length];
      try {
         checkInStatuses[CheckInStatus.CheckOut.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$events$search$CheckInStatus = checkInStatuses;
   }
}
