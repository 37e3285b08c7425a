package conversion

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats the times the sun and moon page shows.
 */
object ConversionUtils {

    private val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

    /**
     * The clock time of [time] in its own zone, such as "6:42 AM"; null when there is no time.
     */
    @JvmStatic
    fun formatTime(time: ZonedDateTime?): String? = time?.format(timeFormat)
}
