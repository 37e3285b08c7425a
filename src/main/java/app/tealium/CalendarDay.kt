package app.tealium

/**
 * A day of the feeding times calendar (layout item_feeding_view, LunarCalendarDayBinding): its row
 * shows the month name and day of month of the day's date.
 */
typealias CalendarDay = feedingtimes.FeedingDay
