// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting, not served by Maven Central):
// keeps the settings the sun and moon page gives it.
package com.github.mikephil.charting.formatter

/** Turns an axis or entry value into its label. */
open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
