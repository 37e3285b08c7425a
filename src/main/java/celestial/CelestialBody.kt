package celestial

/**
 * The two bodies the sun and moon page lists events for.
 */
enum class CelestialBody {
    Sun,
    Moon
}
