package forecastmodels

import feedingtimes.FeedingPeriod
import feedingtimes.FeedingPeriodType
import java.time.Duration
import java.time.ZonedDateTime

/**
 * The moon event a feeding period is centred on: a major period on the moon's transit (overhead or
 * underfoot), a minor one on its rise or set. [value] is its label in the calendar row.
 */
enum class PeriodEvent(val value: String) {
    MOON_TRANSIT("Moon transit"),
    MOONRISE_OR_MOONSET("Moonrise/moonset"),
}

/**
 * The whole length of a period of this type: a major period reaches 60 minutes either side of the
 * transit, a minor one 30 minutes either side of moonrise or moonset (AppTaskRunner task 20).
 */
private val FeedingPeriodType.length: Duration
    get() = when (this) {
        FeedingPeriodType.MAJOR -> Duration.ofMinutes(120)
        FeedingPeriodType.MINOR -> Duration.ofMinutes(60)
    }

/**
 * When the moon event of the period happens: its middle, if the period is whole. A period cut at
 * the start or end of its day has no event that day (null).
 */
val FeedingPeriod.eventTime: ZonedDateTime?
    get() = if (Duration.between(startTime, endTime) == type.length) startTime.plus(type.length.dividedBy(2)) else null

/** The moon event of the period when it happens that day (see [eventTime]), else null. */
val FeedingPeriod.event: PeriodEvent?
    get() = when {
        eventTime == null -> null
        type == FeedingPeriodType.MAJOR -> PeriodEvent.MOON_TRANSIT
        else -> PeriodEvent.MOONRISE_OR_MOONSET
    }
