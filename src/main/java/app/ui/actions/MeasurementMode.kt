package app.ui.actions

/** The map's measurement tool: a point's coordinates, a distance along a line, or an area. */
enum class MeasurementMode {
    Point,
    Distance,
    Area
}
