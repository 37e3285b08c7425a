package dates

import java.time.LocalDate

/** The dates a date question accepts; either end may be open. */
data class DateRange(val start: LocalDate?, val end: LocalDate?)
