// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting, not served by Maven Central):
// keeps the settings the sun and moon page gives it.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

/** A vertical axis: text colour, label formatter and whether it shows. */
open class YAxis {
    var textColor: Int = 0
    var valueFormatter: ValueFormatter? = null
    var isEnabled = true
}
