// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting, not served by Maven Central):
// keeps the settings the sun and moon page gives it.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter

/** One line: its points, label and look. */
open class LineDataSet(val entries: List<Entry>, val label: String?) {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var mode: Mode = Mode.LINEAR
    var cubicIntensity: Float = 0.2f
    var lineWidth: Float = 1f
    var color: Int = 0
    var fillColor: Int = 0
    var fillAlpha: Int = 85
    var isHighlightEnabled = true
    var valueFormatter: ValueFormatter? = null
    var circleRadius: Float = 4f
    var valueTextSize: Float = 9f
    var valueTextColor: Int = 0

    var isDrawFilledEnabled = false
        private set
    var isDrawCirclesEnabled = true
        private set
    var isDrawValuesEnabled = true
        private set
    /** The colour setCircleColor gave the point circles. */
    var circleColorValue: Int = 0
        private set

    fun setDrawFilled(enabled: Boolean) {
        isDrawFilledEnabled = enabled
    }

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }

    fun setCircleColor(color: Int) {
        circleColorValue = color
    }
}
