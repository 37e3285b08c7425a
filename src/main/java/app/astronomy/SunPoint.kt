package app.astronomy

/**
 * One point of the sun's path for the sun and moon page's chart (ObserverHandler type 4): when, as
 * days from J2000 (2000-01-01 12:00 UTC), and how high the sun stands then, in degrees.
 */
class SunPoint(val time: Time, val altitude: Altitude) {
    /** Days from J2000. */
    class Time(val value: Double)

    /** Degrees above the horizon; negative below it. */
    class Altitude(val value: Double)
}
