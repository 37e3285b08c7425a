/*
 * Conversion helpers between RealmInstant, Date, Instant and local date-times in the system
 * default zone, plus second-level comparisons. Conversions into RealmInstant drop sub-second
 * parts.
 */
@file:JvmName("RealmInstantKt")

package com.talderix.dravivio.services

import com.talderix.dravivio.utilities.CommonUtils
import io.realm.kotlin.types.RealmInstant
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/**
 * A null receiver gives RealmInstant.MIN. Otherwise the time becomes 23:59:59 of the same local
 * day, with the millisecond already zero from toDate.
 */
fun RealmInstant?.endOfDay(): RealmInstant {
    val date = this?.toDate() ?: return RealmInstant.MIN

    return Calendar.getInstance().run {
        time = date
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        time.toRealmInstant()
    }
}

fun RealmInstant.toInstant(): Instant = Instant.ofEpochSecond(this.epochSeconds, this.nanosecondsOfSecond.toLong())

fun RealmInstant.formatAs (string: String): String {
    return CommonUtils.formatDate(this.toDate(), string)
}

/**
 * Nanoseconds are dropped, so the Date is whole seconds.
 */
fun RealmInstant.toDate(): Date =  Date(epochSeconds * 1000)

/**
 * floorDiv rounds pre-1970 times down: -1500 ms gives -2 s.
 */
fun Date.toRealmInstant(): RealmInstant = RealmInstant.from(Math.floorDiv(time, 1000), 0)

fun Date.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())

fun RealmInstant.toLocalDateTime(): LocalDateTime? {
    // The offset in effect at the stored instant is used.
    val offset = ZoneId.systemDefault().rules.getOffset(toInstant()) ?: return null
    return LocalDateTime.ofEpochSecond(epochSeconds, nanosecondsOfSecond, offset)
}

fun RealmInstant.toLocalDate(): LocalDate? = this.toLocalDateTime()?.toLocalDate()

/**
 * Only whole seconds are compared, so two instants in the same second are neither after nor before
 * each other.
 */
fun RealmInstant.after(d: RealmInstant): Boolean =
    epochSeconds > d.epochSeconds

fun RealmInstant.before(d: RealmInstant): Boolean =
    epochSeconds < d.epochSeconds

/**
 * When both are equal, second is returned. Two nulls give null.
 */
fun latestDate(first: RealmInstant?, second: RealmInstant?): RealmInstant? {
    return if (second == null) {
        first
    } else if (first == null) {
        second
    } else if (first.after(second)) {
        first
    } else {
        second
    }
}

/**
 * When both are equal, second is returned here as well.
 */
fun earliestDate(first: RealmInstant?, second: RealmInstant?): RealmInstant? {
    return if (second == null) {
        first
    } else if (first == null) {
        second
    } else if (first.before(second)) {
        first
    } else {
        second
    }
}

fun LocalDateTime.toRealmInstant(): RealmInstant? {
    val offset = ZoneId.systemDefault().rules.getOffset(this) ?: return null
    val instant = this.toInstant(offset)
    // Plain division truncates toward zero, unlike Date.toRealmInstant: -1500 ms gives -1 s, not
    // -2.
    return RealmInstant.from(instant.toEpochMilli() / 1000, 0)
}
