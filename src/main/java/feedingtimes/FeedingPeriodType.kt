package feedingtimes

/** Major or minor feeding period: the app's Significance (MAJOR "Major", MINOR "Minor"). */
typealias FeedingPeriodType = app.tealium.Significance
