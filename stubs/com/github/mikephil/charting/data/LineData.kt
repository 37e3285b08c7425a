// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting, not served by Maven Central):
// keeps the settings the sun and moon page gives it.
package com.github.mikephil.charting.data

/** The lines of a chart. */
open class LineData(vararg sets: LineDataSet) {
    val dataSets: MutableList<LineDataSet> = sets.toMutableList()

    var isHighlightEnabled = true

    fun addDataSet(set: LineDataSet) {
        dataSets.add(set)
    }
}
