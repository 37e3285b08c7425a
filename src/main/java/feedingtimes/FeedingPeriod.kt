package feedingtimes

import java.time.ZonedDateTime

/** One feeding period of a day, from [startTime] to [endTime]. */
class FeedingPeriod(val type: FeedingPeriodType, val startTime: ZonedDateTime, val endTime: ZonedDateTime) :
    analytics.TealiumEvent(type)
