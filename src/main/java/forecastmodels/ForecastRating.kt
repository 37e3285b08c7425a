package forecastmodels

import feedingtimes.FeedingDay
import kotlin.math.abs

/**
 * How good a day of the feeding times calendar is, lowest first; each level has its star icon
 * (LocationViewModel.imageResources, one to five stars) and its label [value].
 */
enum class ForecastRating(val value: String) {
    AVERAGE("Average"),
    GOOD("Good"),
    BETTER("Better"),
    BEST("Best"),
    SEASON_BEST("Season Best"),
}

/**
 * The solunar rating of the day: feeding is best around new and full moon and weakest at the
 * quarters, so the rating follows how far the moon's lit fraction is from half (0 at a quarter, 1
 * at new or full moon). The day of new or full moon itself is SEASON_BEST.
 */
fun FeedingDay.rating(): ForecastRating {
    val fromQuarter = abs(illumination * 2.0 - 1.0)
    return when {
        fromQuarter >= 0.99 -> ForecastRating.SEASON_BEST
        fromQuarter >= 0.9 -> ForecastRating.BEST
        fromQuarter >= 0.7 -> ForecastRating.BETTER
        fromQuarter >= 0.4 -> ForecastRating.GOOD
        else -> ForecastRating.AVERAGE
    }
}
