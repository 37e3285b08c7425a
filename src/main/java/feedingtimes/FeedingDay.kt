package feedingtimes

import app.solar.SunMoonCalculator
import java.time.ZonedDateTime

/** A day's feeding periods in time order, with the moon's phase and lit fraction that day. */
class FeedingDay(
    val date: ZonedDateTime,
    val periods: List<FeedingPeriod>,
    val moonPhase: SunMoonCalculator.MoonPhase,
    val illumination: Double,
)
