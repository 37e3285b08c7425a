package app.solar

import android.location.Location
import celestial.CelestialBody
import feedingtimes.FeedingPeriod
import feedingtimes.FeedingPeriodType
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

/**
 * Sun and moon times for one place and one day: sunrise, sunset, civil twilight (sun 6 degrees
 * below the horizon), solar noon, moonrise, moonset, the moon's phase and its lit fraction.
 *
 * Positions come from the low-precision series of the Astronomical Almanac (sun to about 0.01
 * degree, moon to about 0.3 degree), which puts rise and set times within a minute or two.
 * Events are found by stepping the body's altitude through the local day in ten-minute steps and
 * bisecting each crossing of the horizon to the second.
 *
 * [dateTime] gives both the day (its local date) and the zone the results are expressed in.
 */
class SunMoonCalculator(val location: Location, val dateTime: ZonedDateTime) {

    private val latitude: Double = location.latitude
    private val longitude: Double = location.longitude

    private val dayStart: ZonedDateTime = dateTime.toLocalDate().atStartOfDay(dateTime.zone)
    private val dayEnd: ZonedDateTime = dateTime.toLocalDate().plusDays(1).atStartOfDay(dateTime.zone)

    /** The sun's and moon's times on the day of [dateTime]. */
    fun sunTimes(): SunTimes {
        val rises = findCrossings(CelestialBody.Sun, SUN_HORIZON, dayStart, dayEnd)
        val twilight = findCrossings(CelestialBody.Sun, CIVIL_TWILIGHT, dayStart, dayEnd)
        val moon = findCrossings(CelestialBody.Moon, null, dayStart, dayEnd)
        val noon = solarNoon(dayStart)
        val sunrise = rises.firstOrNull { it.rising }?.time
        val sunset = rises.lastOrNull { !it.rising }?.time
        return SunTimes(
            sunrise = sunrise,
            sunset = sunset,
            solarNoon = noon,
            civilDawn = twilight.firstOrNull { it.rising }?.time,
            civilDusk = twilight.lastOrNull { !it.rising }?.time,
            moonriseAt = moon.firstOrNull { it.rising }?.time,
            moonsetAt = moon.firstOrNull { !it.rising }?.time,
            // The noon mark is shown only when the sun is up at noon (not in a polar night).
            solarNoonMark = noon.takeIf { altitude(CelestialBody.Sun, noon.toInstant()) > SUN_HORIZON },
            dayLengthMark = sunset,
            daylight = daylight(rises, noon)
        )
    }

    /**
     * The moon's state at [at], with the sun and moon events nearest to it: the sunset before it,
     * and the next sunset, sunrise, solar noon, moonrise and moonset after it.
     */
    fun moonData(at: ZonedDateTime): MoonData {
        val jd = julianDay(at.toInstant())
        return MoonData(
            previousSunset = previousEvent(CelestialBody.Sun, SUN_HORIZON, at, rising = false),
            nextSunset = nextEventOrNull(CelestialBody.Sun, SUN_HORIZON, at, rising = false),
            nextSunrise = nextEvent(CelestialBody.Sun, SUN_HORIZON, at, rising = true),
            nextSolarNoon = nextSolarNoon(at),
            illumination = moonIllumination(jd),
            nextMoonrise = nextEvent(CelestialBody.Moon, null, at, rising = true),
            nextMoonset = nextEvent(CelestialBody.Moon, null, at, rising = false),
            phase = MoonPhase.forAngle(moonPhaseAngle(jd)),
            phaseAngle = moonPhaseAngle(jd)
        )
    }

    /** The day's events of [body] in time order (twilight, rise, noon and set for the sun). */
    fun getEvents(body: CelestialBody): List<Any> {
        val events = ArrayList<CelestialEvent>()
        when (body) {
            CelestialBody.Sun -> {
                val times = sunTimes()
                times.civilDawn?.let { events.add(CelestialEvent("Civil Dawn", it)) }
                times.sunrise?.let { events.add(CelestialEvent("Sunrise", it)) }
                events.add(CelestialEvent("Solar Noon", times.solarNoon))
                times.sunset?.let { events.add(CelestialEvent("Sunset", it)) }
                times.civilDusk?.let { events.add(CelestialEvent("Civil Dusk", it)) }
            }
            CelestialBody.Moon -> for (crossing in findCrossings(CelestialBody.Moon, null, dayStart, dayEnd)) {
                events.add(CelestialEvent(if (crossing.rising) "Moonrise" else "Moonset", crossing.time))
            }
        }
        events.sortBy { it.time }
        return events
    }

    /** The date the calculator was made for (the first day of a feeding-times list). */
    val startDate: ZonedDateTime get() = dateTime

    /** The local day holding [date], from its start to the next day's start. */
    fun getDayBounds(date: ZonedDateTime): Pair<ZonedDateTime, ZonedDateTime> {
        val start = date.toLocalDate().atStartOfDay(date.zone)
        return Pair(start, date.toLocalDate().plusDays(1).atStartOfDay(date.zone))
    }

    /**
     * The solunar times of the day holding [date]: the moon's upper and lower transits (centres of
     * the major periods), its rise and set (centres of the minor periods), each the first one from
     * the start of that day, and the moon's phase and lit fraction at noon.
     */
    fun getDayTimes(date: ZonedDateTime): DayTimes {
        val (start, _) = getDayBounds(date)
        val noonJd = julianDay(start.plusHours(12).toInstant())
        return DayTimes(
            majorTime1 = nextMoonTransit(start, lower = false),
            majorTime2 = nextMoonTransit(start, lower = true),
            minorTime1 = nextEvent(CelestialBody.Moon, null, start, rising = true),
            minorTime2 = nextEvent(CelestialBody.Moon, null, start, rising = false),
            moonPhase = MoonPhase.forAngle(moonPhaseAngle(noonJd)),
            illumination = moonIllumination(noonJd)
        )
    }

    /** The first time from [from] at which the moon's hour angle is 0 (upper) or 180 (lower). */
    private fun nextMoonTransit(from: ZonedDateTime, lower: Boolean): ZonedDateTime {
        val offset = if (lower) 180.0 else 0.0
        // Rises through zero as the hour angle grows; the jump from +180 to -180 is skipped.
        fun g(jd: Double) = normalize180(hourAngle(CelestialBody.Moon, jd) - offset)
        var t0 = julianDay(from.toInstant())
        var f0 = g(t0)
        while (true) {
            val t1 = t0 + STEP_DAYS
            val f1 = g(t1)
            if (f0 < 0.0 && f1 >= 0.0) {
                var lo = t0
                var hi = t1
                while ((hi - lo) * 86400.0 > 1.0) {
                    val mid = (lo + hi) / 2
                    if (g(mid) < 0.0) lo = mid else hi = mid
                }
                return instantOf(hi).atZone(from.zone)
            }
            t0 = t1
            f0 = f1
        }
    }

    private fun daylight(rises: List<Crossing>, noon: ZonedDateTime): Duration {
        if (rises.isEmpty()) {
            // Sun up all day (midnight sun) or down all day (polar night).
            return if (altitude(CelestialBody.Sun, noon.toInstant()) > SUN_HORIZON) Duration.between(dayStart, dayEnd)
            else Duration.ZERO
        }
        var total = Duration.ZERO
        var upSince: ZonedDateTime? = if (rises.first().rising) null else dayStart
        for (c in rises) {
            if (c.rising) upSince = c.time
            else {
                total = total.plus(Duration.between(upSince ?: dayStart, c.time))
                upSince = null
            }
        }
        if (upSince != null) total = total.plus(Duration.between(upSince, dayEnd))
        return total
    }

    private fun solarNoon(day: ZonedDateTime): ZonedDateTime {
        // Transit: the sun's hour angle is zero. Start from 12:00 mean solar time and correct
        // by the hour angle twice (the sun's right ascension barely moves in between).
        val utcDay = julianDay(day.toLocalDate().atStartOfDay(java.time.ZoneOffset.UTC).toInstant())
        var jd = utcDay + 0.5 - longitude / 360.0
        repeat(3) {
            val h = normalize180(hourAngle(CelestialBody.Sun, jd))
            jd -= h / 360.98564736629
        }
        return instantOf(jd).atZone(day.zone)
    }

    private fun nextSolarNoon(at: ZonedDateTime): ZonedDateTime {
        var day = at.toLocalDate().atStartOfDay(at.zone)
        var noon = solarNoon(day)
        while (!noon.isAfter(at)) {
            day = day.plusDays(1)
            noon = solarNoon(day)
        }
        return noon
    }

    private fun nextEventOrNull(body: CelestialBody, horizon: Double?, at: ZonedDateTime, rising: Boolean): ZonedDateTime? {
        var from = at
        for (i in 0 until SEARCH_DAYS) {
            val to = from.plusDays(1)
            findCrossings(body, horizon, from, to).firstOrNull { it.rising == rising }?.let { return it.time }
            from = to
        }
        return null
    }

    private fun nextEvent(body: CelestialBody, horizon: Double?, at: ZonedDateTime, rising: Boolean): ZonedDateTime =
        nextEventOrNull(body, horizon, at, rising)
            ?: throw IllegalStateException("no ${body.name} ${if (rising) "rise" else "set"} within $SEARCH_DAYS days")

    private fun previousEvent(body: CelestialBody, horizon: Double?, at: ZonedDateTime, rising: Boolean): ZonedDateTime? {
        var to = at
        for (i in 0 until SEARCH_DAYS) {
            val from = to.minusDays(1)
            findCrossings(body, horizon, from, to).lastOrNull { it.rising == rising }?.let { return it.time }
            to = from
        }
        return null
    }

    private class Crossing(val time: ZonedDateTime, val rising: Boolean)

    /**
     * Every time in [from, to) at which [body] crosses [horizon] degrees of altitude (for the moon,
     * null: its own horizon, which depends on its distance).
     */
    private fun findCrossings(body: CelestialBody, horizon: Double?, from: ZonedDateTime, to: ZonedDateTime): List<Crossing> {
        val zone = from.zone
        val start = julianDay(from.toInstant())
        val end = julianDay(to.toInstant())
        val result = ArrayList<Crossing>()
        var t0 = start
        var f0 = heightAbove(body, horizon, t0)
        while (t0 < end) {
            val t1 = minOf(t0 + STEP_DAYS, end)
            val f1 = heightAbove(body, horizon, t1)
            if ((f0 < 0.0) != (f1 < 0.0)) {
                var lo = t0
                var hi = t1
                val flo = f0
                while ((hi - lo) * 86400.0 > 1.0) {
                    val mid = (lo + hi) / 2
                    if ((heightAbove(body, horizon, mid) < 0.0) == (flo < 0.0)) lo = mid else hi = mid
                }
                result.add(Crossing(instantOf(hi).atZone(zone), f0 < 0.0))
            }
            t0 = t1
            f0 = f1
        }
        return result
    }

    private fun heightAbove(body: CelestialBody, horizon: Double?, jd: Double): Double {
        val alt = altitude(body, jd)
        val h0 = horizon ?: (0.7275 * moonPosition(jd).parallax - 0.5667)
        return alt - h0
    }

    private fun altitude(body: CelestialBody, instant: Instant): Double = altitude(body, julianDay(instant))

    private fun altitude(body: CelestialBody, jd: Double): Double {
        val eq = if (body == CelestialBody.Sun) sunPosition(jd) else moonPosition(jd)
        val h = Math.toRadians(hourAngle(eq, jd))
        val phi = Math.toRadians(latitude)
        val dec = Math.toRadians(eq.declination)
        return Math.toDegrees(asin(sin(phi) * sin(dec) + cos(phi) * cos(dec) * cos(h)))
    }

    private fun hourAngle(body: CelestialBody, jd: Double): Double =
        hourAngle(if (body == CelestialBody.Sun) sunPosition(jd) else moonPosition(jd), jd)

    private fun hourAngle(eq: Equatorial, jd: Double): Double {
        val gmst = 280.46061837 + 360.98564736629 * (jd - J2000)
        return normalize360(gmst + longitude - eq.rightAscension)
    }

    /** Right ascension and declination in degrees; parallax in degrees (moon only). */
    class Equatorial(val rightAscension: Double, val declination: Double, val eclipticLongitude: Double,
                     val eclipticLatitude: Double, val parallax: Double)

    /** A day's sun (and moon) times in the zone of the calculator's date. */
    class SunTimes(
        val sunrise: ZonedDateTime?,
        val sunset: ZonedDateTime?,
        val solarNoon: ZonedDateTime,
        val civilDawn: ZonedDateTime?,
        val civilDusk: ZonedDateTime?,
        val moonriseAt: ZonedDateTime?,
        val moonsetAt: ZonedDateTime?,
        val solarNoonMark: ZonedDateTime?,
        val dayLengthMark: ZonedDateTime?,
        val daylight: Duration
    ) {
        /** Hours and minutes of daylight, such as "10h 32m". */
        fun dayLength(): String = "${daylight.toHours()}h ${daylight.toMinutes() % 60}m"
    }

    /** The moon at one moment, with the sun and moon events around it. */
    class MoonData(
        val previousSunset: ZonedDateTime?,
        val nextSunset: ZonedDateTime?,
        val nextSunrise: ZonedDateTime,
        val nextSolarNoon: ZonedDateTime,
        /** Lit fraction of the disc, 0 to 1. */
        val illumination: Double,
        val nextMoonrise: ZonedDateTime,
        val nextMoonset: ZonedDateTime,
        val phase: MoonPhase,
        /** Degrees from new moon (0) through full (180). */
        val phaseAngle: Double
    )

    /** A day's solunar times: major periods centre on the transits, minor ones on rise and set. */
    class DayTimes(
        val majorTime1: ZonedDateTime,
        val majorTime2: ZonedDateTime,
        val minorTime1: ZonedDateTime,
        val minorTime2: ZonedDateTime,
        val moonPhase: MoonPhase,
        val illumination: Double
    )

    /** One event of the day's list. */
    class CelestialEvent(val name: String, val time: ZonedDateTime)

    enum class MoonPhase(val value: String) {
        NewMoon("New Moon"),
        WaxingCrescent("Waxing Crescent"),
        FirstQuarter("First Quarter"),
        WaxingGibbous("Waxing Gibbous"),
        FullMoon("Full Moon"),
        WaningGibbous("Waning Gibbous"),
        LastQuarter("Last Quarter"),
        WaningCrescent("Waning Crescent");

        companion object {
            /** The phase whose 45-degree span (centred on 0, 45, 90 ...) holds [angle]. */
            @JvmStatic
            fun forAngle(angle: Double): MoonPhase = entries[(floor(normalize360(angle + 22.5) / 45.0).toInt()) % 8]
        }
    }

    companion object {
        /**
         * The feeding period of [type] reaching [minutes] either side of [center], cut to the day
         * from [dayStart] to [dayEnd].
         */
        @JvmStatic
        fun createPeriod(
            type: FeedingPeriodType,
            center: ZonedDateTime,
            minutes: Long,
            dayStart: ZonedDateTime,
            dayEnd: ZonedDateTime
        ): FeedingPeriod {
            val start = center.minusMinutes(minutes)
            val end = center.plusMinutes(minutes)
            return FeedingPeriod(
                type,
                if (start.isBefore(dayStart)) dayStart else if (start.isAfter(dayEnd)) dayEnd else start,
                if (end.isAfter(dayEnd)) dayEnd else if (end.isBefore(dayStart)) dayStart else end
            )
        }

        /** Sun's upper limb on the horizon, with refraction. */
        const val SUN_HORIZON = -0.833
        /** Civil twilight begins and ends with the sun's centre 6 degrees below the horizon. */
        const val CIVIL_TWILIGHT = -6.0
        private const val J2000 = 2451545.0
        private const val STEP_DAYS = 10.0 / 1440.0
        private const val SEARCH_DAYS = 370

        @JvmStatic
        fun julianDay(instant: Instant): Double = instant.toEpochMilli() / 86400000.0 + 2440587.5

        @JvmStatic
        fun instantOf(jd: Double): Instant = Instant.ofEpochMilli(Math.round((jd - 2440587.5) * 86400000.0))

        @JvmStatic
        fun sunPosition(jd: Double): Equatorial {
            val n = jd - J2000
            val l = normalize360(280.460 + 0.9856474 * n)
            val g = Math.toRadians(normalize360(357.528 + 0.9856003 * n))
            val lambda = l + 1.915 * sin(g) + 0.020 * sin(2 * g)
            return toEquatorial(lambda, 0.0, 23.439 - 0.0000004 * n, 0.0)
        }

        @JvmStatic
        fun moonPosition(jd: Double): Equatorial {
            val t = (jd - J2000) / 36525.0
            fun s(a: Double, b: Double) = sin(Math.toRadians(a + b * t))
            fun c(a: Double, b: Double) = cos(Math.toRadians(a + b * t))
            val lambda = 218.32 + 481267.881 * t +
                6.29 * s(135.0, 477198.87) - 1.27 * s(259.3, -413335.36) +
                0.66 * s(235.7, 890534.22) + 0.21 * s(269.9, 954397.74) -
                0.19 * s(357.5, 35999.05) - 0.11 * s(186.5, 966404.03)
            val beta = 5.13 * s(93.3, 483202.02) + 0.28 * s(228.2, 960400.89) -
                0.28 * s(318.3, 6003.15) - 0.17 * s(217.6, -407332.21)
            val parallax = 0.9508 + 0.0518 * c(135.0, 477198.87) + 0.0095 * c(259.3, -413335.36) +
                0.0078 * c(235.7, 890534.22) + 0.0028 * c(269.9, 954397.74)
            return toEquatorial(normalize360(lambda), beta, 23.439 - 0.0000004 * (jd - J2000), parallax)
        }

        /** The moon's elongation east of the sun along the ecliptic: 0 new, 90 first quarter, 180 full. */
        @JvmStatic
        fun moonPhaseAngle(jd: Double): Double =
            normalize360(moonPosition(jd).eclipticLongitude - sunPosition(jd).eclipticLongitude)

        /** Lit fraction of the moon's disc, from its true elongation from the sun. */
        @JvmStatic
        fun moonIllumination(jd: Double): Double {
            val moon = moonPosition(jd)
            val sun = sunPosition(jd)
            val cosE = cos(Math.toRadians(moon.eclipticLatitude)) *
                cos(Math.toRadians(moon.eclipticLongitude - sun.eclipticLongitude))
            return (1.0 - cosE) / 2.0
        }

        private fun toEquatorial(lambdaDeg: Double, betaDeg: Double, epsDeg: Double, parallax: Double): Equatorial {
            val lambda = Math.toRadians(lambdaDeg)
            val beta = Math.toRadians(betaDeg)
            val eps = Math.toRadians(epsDeg)
            val ra = atan2(sin(lambda) * cos(eps) - Math.tan(beta) * sin(eps), cos(lambda))
            val dec = asin(sin(beta) * cos(eps) + cos(beta) * sin(eps) * sin(lambda))
            return Equatorial(normalize360(Math.toDegrees(ra)), Math.toDegrees(dec), normalize360(lambdaDeg), betaDeg, parallax)
        }

        private fun normalize360(a: Double): Double {
            val r = a % 360.0
            return if (r < 0) r + 360.0 else r
        }

        private fun normalize180(a: Double): Double {
            val r = normalize360(a)
            return if (r > 180.0) r - 360.0 else r
        }

    }
}
