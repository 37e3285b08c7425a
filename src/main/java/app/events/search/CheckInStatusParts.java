/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's CheckInStatus.java that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
   private static final k8.a $ENTRIES = va.a.k(values());
   public static k8.a getEntries() {
*/
