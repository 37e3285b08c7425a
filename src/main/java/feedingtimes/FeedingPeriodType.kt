package feedingtimes

/** Solunar feeding periods: MAJOR around the moon's transits, MINOR around moonrise and moonset. */
enum class FeedingPeriodType { MAJOR, MINOR }
