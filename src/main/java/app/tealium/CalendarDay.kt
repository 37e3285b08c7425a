package app.tealium

import java.time.LocalDate

/** One day of the lunar calendar list; its row shows the month name and day of month of date. */
data class CalendarDay(val date: LocalDate)
