package com.talderix.dravivio.utilities

import android.content.Context
import com.talderix.dravivio.models.StateList
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/** The date in the given SimpleDateFormat pattern (Locale.US). */
fun Date.formatDate(format: String): String = SimpleDateFormat(format, Locale.US).format(this)

/** The same, under the name the map pin page uses. */
fun Date.toString(format: String): String = formatDate(format)

/** The day at [time] (midnight when null) in the device's time zone. */
fun LocalDate.toDate(time: LocalTime? = null): Date =
    Date.from((if (time == null) atStartOfDay() else atTime(time)).atZone(ZoneId.systemDefault()).toInstant())

/** The day as US text, e.g. 09/01/2026. */
fun formatDateUs(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US))

/** The bundled list of states (AppUtilities.loadStates). */
fun Context.loadStates(): StateList = AppUtilities.loadStates(this)
