package app.gardevik

/** How the harvest report page opens a record from the history. */
enum class BirdReportMode {
    /** Finishing an incomplete report. */
    Normal,

    /** Finishing an incomplete feral swine transport report. */
    WildHogEdit,

    /** Reporting an accident harvest for the original customer. */
    AccidentalReport
}
