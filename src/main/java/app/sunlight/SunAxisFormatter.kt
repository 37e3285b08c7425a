/*
 * Formats chart numbers by type: names for rise/set markers, hour labels on the x axis, and whole
 * degrees on the y axis.
 */
package app.sunlight

import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class SunAxisFormatter(
    val type: Int // 0: point labels, 1: x-axis hours, else: y-axis degrees
) : ValueFormatter() {
    
    override fun getFormattedValue(value: Float): String {
        return when (type) {
            0 -> {
                // Only the four exact marker values get names; any other value gives an empty
                // label.
                when {
                    value == -0.01f -> "Sunset"
                    value == 0.01f -> "Sunrise"
                    value == -0.001f -> "Moon Set"
                    value == 0.001f -> "Moonrise"
                    else -> ""
                }
            }
            1 -> {
                // The fraction is dropped, so 6.5 shows as "6 AM" and 13.9 as "1 PM".
                val time = LocalTime.of(value.toInt(), 0)
                val formatter = DateTimeFormatter.ofPattern("h a")
                time.format(formatter)
            }
            else -> {
                // Rounds to no decimals and adds the degree sign, so 45.6 gives "46°".
                String.format(Locale.getDefault(), "%.0f\u00b0", value)
            }
        }
    }
}
