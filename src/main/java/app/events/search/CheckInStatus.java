/*
 * Names six check-in states; getEntries returns them as an entries list built once from values(),
 * in declaration order.
 */
package app.events.search;

public enum CheckInStatus {
   CheckedInNow,
   CheckIn,
   CheckOut,
   NotRequired,
   OfflineSubmissionPending,
   MaxCheckInReached;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
