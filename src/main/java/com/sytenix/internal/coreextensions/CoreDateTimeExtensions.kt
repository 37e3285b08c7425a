/*
 * Maps each CoreDateTimeFormat value to a DateTimeFormatter and uses it to render an Instant as
 * local wall-clock text. formatInstant converts the instant to a local date-time in the device's
 * default zone, then formats it with the formatter property. That property builds two time-only
 * patterns itself and takes every other formatter from the PopupDateFormat entry with the matching
 * name.
 */
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreDateTimeFormat
import com.sytenix.mapping.popup.PopupDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Formats a [Instant] to a string using this [CoreDateTimeFormat].
 *
 * ### **How it works**
 * The instant is converted to a local date-time in the system default time zone and then
 * formatted with the formatter determined by the [CoreDateTimeFormat].
 */
internal fun CoreDateTimeFormat.formatInstant(instant: Instant): String {
    // The system default zone is read on every call, so the same instant gives different text on
    // devices in different zones. For example, 00:30 UTC becomes 19:30 on the previous day in a
    // zone at UTC-05:00.
    val localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
    // The formatter is chosen anew from this enum value on each call through the property below,
    // and formats the zone-less local date-time.
    return localDateTime.format(formatter)
}

/**
 * Gets the corresponding DateTimeFormatter for a [CoreDateTimeFormat].
 */
internal val CoreDateTimeFormat.formatter: DateTimeFormatter
    get() = when (this) {
        // HH is the 24-hour field, so 19:30:05 local time gives "19:30:05" here and "19:30" for
        // SHORTTIME.
        CoreDateTimeFormat.LONGTIME -> DateTimeFormatter.ofPattern("HH:mm:ss")
        CoreDateTimeFormat.SHORTTIME -> DateTimeFormatter.ofPattern("HH:mm")
        // From here on, each branch passes through the PopupDateFormat formatter of the same name.
        // Because this when has no else branch, every CoreDateTimeFormat value needs its own
        // branch.
        CoreDateTimeFormat.DAYSHORTMONTHYEAR -> PopupDateFormat.DayShortMonthYear.formatter
        CoreDateTimeFormat.LONGDATE -> PopupDateFormat.LongDate.formatter
        CoreDateTimeFormat.LONGMONTHDAYYEAR -> PopupDateFormat.LongMonthDayYear.formatter
        CoreDateTimeFormat.LONGMONTHYEAR -> PopupDateFormat.LongMonthYear.formatter
        CoreDateTimeFormat.SHORTDATE -> PopupDateFormat.ShortDate.formatter
        CoreDateTimeFormat.SHORTDATELE -> PopupDateFormat.ShortDateLe.formatter
        CoreDateTimeFormat.SHORTDATELELONGTIME -> PopupDateFormat.ShortDateLeLongTime.formatter
        CoreDateTimeFormat.SHORTDATELELONGTIME24 -> PopupDateFormat.ShortDateLeLongTime24.formatter
        CoreDateTimeFormat.SHORTDATELESHORTTIME -> PopupDateFormat.ShortDateLeShortTime.formatter
        CoreDateTimeFormat.SHORTDATELESHORTTIME24 -> PopupDateFormat.ShortDateLeShortTime24.formatter
        CoreDateTimeFormat.SHORTDATELONGTIME -> PopupDateFormat.ShortDateLongTime.formatter
        CoreDateTimeFormat.SHORTDATELONGTIME24 -> PopupDateFormat.ShortDateLongTime24.formatter
        CoreDateTimeFormat.SHORTDATESHORTTIME -> PopupDateFormat.ShortDateShortTime.formatter
        CoreDateTimeFormat.SHORTDATESHORTTIME24 -> PopupDateFormat.ShortDateShortTime24.formatter
        CoreDateTimeFormat.SHORTMONTHYEAR -> PopupDateFormat.ShortMonthYear.formatter
        CoreDateTimeFormat.YEAR -> PopupDateFormat.Year.formatter
        CoreDateTimeFormat.DAYSHORTMONTHYEARLONGTIME -> PopupDateFormat.DayShortMonthYearLongTime.formatter
        CoreDateTimeFormat.DAYSHORTMONTHYEARLONGTIME24 -> PopupDateFormat.DayShortMonthYearLongTime24.formatter
        CoreDateTimeFormat.DAYSHORTMONTHYEARSHORTTIME -> PopupDateFormat.DayShortMonthYearShortTime.formatter
        CoreDateTimeFormat.DAYSHORTMONTHYEARSHORTTIME24 -> PopupDateFormat.DayShortMonthYearShortTime24.formatter
        CoreDateTimeFormat.LONGDATELONGTIME -> PopupDateFormat.LongDateLongTime.formatter
        CoreDateTimeFormat.LONGDATELONGTIME24 -> PopupDateFormat.LongDateLongTime24.formatter
        CoreDateTimeFormat.LONGDATESHORTTIME -> PopupDateFormat.LongDateShortTime.formatter
        CoreDateTimeFormat.LONGDATESHORTTIME24 -> PopupDateFormat.LongDateShortTime24.formatter
        CoreDateTimeFormat.LONGMONTHDAYYEARLONGTIME -> PopupDateFormat.LongMonthDayYearLongTime.formatter
        CoreDateTimeFormat.LONGMONTHDAYYEARLONGTIME24 -> PopupDateFormat.LongMonthDayYearLongTime24.formatter
        CoreDateTimeFormat.LONGMONTHDAYYEARSHORTTIME -> PopupDateFormat.LongMonthDayYearShortTime.formatter
        // Each 24 variant maps to the PopupDateFormat entry that has the same 24 suffix.
        CoreDateTimeFormat.LONGMONTHDAYYEARSHORTTIME24 -> PopupDateFormat.LongMonthDayYearShortTime24.formatter
    }
