package app.events.search;

public enum CheckInStatus {
   CheckedInNow,
   CheckIn,
   CheckOut,
   NotRequired,
   OfflineSubmissionPending,
   MaxCheckInReached;

   /**
    * Built once from values() and returned as the same object by every getEntries() call.
    */
   private static final k8.a $ENTRIES = va.a.k(values());

   public static k8.a getEntries() {
      return $ENTRIES;
   }
}
