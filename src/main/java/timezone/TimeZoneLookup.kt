package timezone

/**
 * The time zone of a place from its coordinates, without a network or a zone-boundary file.
 *
 * The United States zones are told apart by latitude and longitude boxes (Hawaii, Alaska,
 * Arizona, then the Pacific, Mountain, Central and Eastern bands, whose state-line borders are
 * taken as meridians); anywhere else falls in the nautical zone of its longitude (Etc/GMT+N,
 * 15 degrees wide). Near a band border a place may land in the neighbouring zone.
 */
object TimeZoneLookup {

    private const val HAWAII = 0
    private const val ALASKA = 1
    private const val PHOENIX = 2
    private const val PACIFIC = 3
    private const val MOUNTAIN = 4
    private const val CENTRAL = 5
    private const val EASTERN = 6
    private const val NAUTICAL = 7

    /** Zone ids by index: the US zones, then the nautical zones Etc/GMT+12 .. Etc/GMT-12. */
    @JvmField
    val zoneIds: Array<String> = arrayOf(
        "Pacific/Honolulu",
        "America/Anchorage",
        "America/Phoenix",
        "America/Los_Angeles",
        "America/Denver",
        "America/Chicago",
        "America/New_York"
    ) + (12 downTo -12).map { offset ->
        when {
            offset == 0 -> "Etc/GMT"
            offset > 0 -> "Etc/GMT+$offset"
            else -> "Etc/GMT$offset"
        }
    }

    /** The index into [zoneIds] of the zone holding [latitude], [longitude] (degrees, east positive). */
    @JvmStatic
    fun indexFor(latitude: Float, longitude: Float): Int {
        val lat = latitude.toDouble()
        val lon = longitude.toDouble()
        if (lat in 18.5..22.5 && lon in -160.5..-154.5) return HAWAII
        if (lat in 51.0..72.0 && (lon in -180.0..-129.9 || lon > 172.0)) return ALASKA
        if (lat in 24.0..49.5 && lon in -125.0..-66.5) {
            return when {
                lat in 31.3..37.0 && lon in -114.8..-109.05 -> PHOENIX
                lon < -114.5 -> PACIFIC
                lon < -101.5 -> MOUNTAIN
                lon < -85.5 -> CENTRAL
                else -> EASTERN
            }
        }
        // Nautical zone: west of Greenwich the offset is positive in Etc/GMT+N ids.
        val hoursWest = Math.round(-lon / 15.0).toInt().coerceIn(-12, 12)
        return NAUTICAL + (12 - hoursWest)
    }
}
