// Stand-in for Realm Kotlin (io.realm.kotlin.types.RealmInstant): a point in time as seconds and nanoseconds.
package io.realm.kotlin.types

class RealmInstant private constructor(val epochSeconds: Long, val nanosecondsOfSecond: Int) : Comparable<RealmInstant>, java.io.Serializable {

    override fun compareTo(other: RealmInstant): Int =
        compareValuesBy(this, other, { it.epochSeconds }, { it.nanosecondsOfSecond })

    override fun equals(other: Any?): Boolean =
        other is RealmInstant && other.epochSeconds == epochSeconds && other.nanosecondsOfSecond == nanosecondsOfSecond

    override fun hashCode(): Int = 31 * epochSeconds.hashCode() + nanosecondsOfSecond

    override fun toString(): String = "RealmInstant(epochSeconds=$epochSeconds, nanosecondsOfSecond=$nanosecondsOfSecond)"

    companion object {
        val MIN: RealmInstant = RealmInstant(Long.MIN_VALUE, -999_999_999)
        val MAX: RealmInstant = RealmInstant(Long.MAX_VALUE, 999_999_999)

        /** Normalises a nanosecond part outside one second into the seconds. */
        fun from(epochSeconds: Long, nanosecondAdjustment: Int): RealmInstant {
            // Normalised with floorMod, this stub always keeps nanoseconds non-negative, so
            // from(-1, -500_000_000) gives (-2, 500_000_000); Realm gives nanoseconds the sign of
            // the seconds, giving (-1, -500_000_000).
            val seconds = epochSeconds + Math.floorDiv(nanosecondAdjustment.toLong(), 1_000_000_000L)
            val nanos = Math.floorMod(nanosecondAdjustment.toLong(), 1_000_000_000L).toInt()
            return RealmInstant(seconds, nanos)
        }

        fun now(): RealmInstant {
            val now = java.time.Instant.now()
            return RealmInstant(now.epochSecond, now.nano)
        }
    }
}
