/*
 * Checks SunMoonCalculator against known sun and moon times for two places, under Robolectric so
 * that android.location.Location can be built in a JVM test. The New York midsummer test builds
 * one calculator for noon and compares its sun times, day length, full moon data and ordered sun
 * events with expected local times. The Tromsø test takes a polar-night day, where sun times are
 * null, and checks a new moon through the calculator's static Julian day, illumination and
 * phase-angle functions.
 */
package app.solar

import android.location.Location
import celestial.CelestialBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timezone.TimeZoneLookup
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SunMoonCalculatorTest {

    private fun place(lat: Double, lon: Double) = Location("test").apply { latitude = lat; longitude = lon }

    /**
     * Reads the expected text as a local time in the actual value's own zone, so expectations
     * carry no offset; a null actual throws at the !! instead of failing the assertion.
     */
    private fun assertNear(expected: String, actual: ZonedDateTime?, minutes: Long = 3) {
        val want = LocalDateTime.parse(expected).atZone(actual!!.zone)
        // Taking abs makes early and late results count alike: 05:27 against an expected 05:25 is
        // 2 minutes, within the default 3.
        val off = Duration.between(want, actual).abs()
        assertTrue("expected $expected, got $actual", off <= Duration.ofMinutes(minutes))
    }

    @Test
    fun newYorkMidsummerSunTwilightAndFullMoon() {
        val nyc = place(40.7128, -74.0060)
        // The zone comes from TimeZoneLookup for the Float coordinates, so this test also checks
        // that the lookup maps New York to America/New_York.
        val zone = ZoneId.of(TimeZoneLookup.zoneIds[TimeZoneLookup.indexFor(40.7128f, -74.0060f)])
        assertEquals(ZoneId.of("America/New_York"), zone)
        val noonish = LocalDateTime.parse("2024-06-21T12:00").atZone(zone)
        val calc = SunMoonCalculator(nyc, noonish)

        val sun = calc.sunTimes()
        assertNear("2024-06-21T05:25", sun.sunrise)
        assertNear("2024-06-21T20:31", sun.sunset)
        assertNear("2024-06-21T04:53", sun.civilDawn)
        assertNear("2024-06-21T21:03", sun.civilDusk)
        // Solar noon is held to 1 minute, tighter than the other times.
        assertNear("2024-06-21T12:57", sun.solarNoon, 1)
        assertEquals("15h 5m", sun.dayLength())

        // Full moon fell on 22 June 2024 01:08 UTC, the evening of the 21st in New York.
        val moon = calc.moonData(noonish)
        assertEquals(SunMoonCalculator.MoonPhase.FullMoon, moon.phase)
        assertTrue(moon.illumination > 0.98)
        // The moon data's next sunset and sunrise are taken after the given time, so from noon
        // they fall that evening and the next morning.
        assertNear("2024-06-21T20:31", moon.nextSunset)
        assertNear("2024-06-22T05:25", moon.nextSunrise)
        // Only the order against the reference time is checked here, not the moonrise and moonset
        // values.
        assertTrue(moon.nextMoonrise.isAfter(noonish) && moon.nextMoonset.isAfter(noonish))

        // The events are cast to CelestialEvent to read their names, and the list must come back
        // in order from dawn to dusk.
        val events = calc.getEvents(CelestialBody.Sun).map { (it as SunMoonCalculator.CelestialEvent).name }
        assertEquals(listOf("Civil Dawn", "Sunrise", "Solar Noon", "Sunset", "Civil Dusk"), events)
    }

    @Test
    fun polarNightHasNoSunriseAndNewMoonIsDark() {
        // Tromsø in December: the sun stays below the horizon all day.
        val tromso = place(69.65, 18.96)
        val zone = ZoneId.of("Europe/Oslo")
        val calc = SunMoonCalculator(tromso, LocalDateTime.parse("2024-12-21T12:00").atZone(zone))
        val sun = calc.sunTimes()
        assertNull(sun.sunrise)
        assertNull(sun.sunset)
        // In polar night the solar noon mark is null as well as sunrise and sunset.
        assertNull(sun.solarNoonMark)
        assertEquals("0h 0m", sun.dayLength())

        // New moon of 30 December 2024 22:27 UTC.
        val jd = SunMoonCalculator.julianDay(ZonedDateTime.parse("2024-12-30T22:27Z").toInstant())
        assertTrue(SunMoonCalculator.moonIllumination(jd) < 0.01)
        assertEquals(SunMoonCalculator.MoonPhase.NewMoon, SunMoonCalculator.MoonPhase.forAngle(SunMoonCalculator.moonPhaseAngle(jd)))
    }
}
