package app.solar

/**
 * Small text and number helpers shared by the bindings, the licence models and the interpolators.
 */
object LabelFormatter {

    /**
     * "title: value", the form of a labelled line on a tag or licence card.
     */
    @JvmStatic
    fun withLabel(title: String?, value: String?): String = "$title: $value"

    @JvmStatic
    fun formatLabel(title: String?, value: String?): String = withLabel(title, value)

    /**
     * The three parts joined in order, e.g. ("01/01/2026", " - ", "12/31/2026").
     */
    @JvmStatic
    fun concat(first: String?, separator: String?, second: String?): String = "$first$separator$second"

    /**
     * base plus fraction of the step from start to end; with base == start this is the point that
     * fraction of the way from start to end.
     */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float = base + (end - start) * fraction

    /** The two texts one after the other (a null one prints as "null"). */
    fun join(first: String?, second: String?): String = "$first$second"
}
