/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's WMAInfo.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
    fun getAvailableDatesFor(id: Long): List<String>{
            // string reads back as CheckedIn.
                    eventState = CheckInStatus.valueOf(source.readString() ?: CheckInStatus.CheckedIn.name),
*/
