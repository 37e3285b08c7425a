// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting, not served by Maven Central):
// keeps the settings the sun and moon page gives it.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

/** The horizontal axis: text colour, label formatter and where it is drawn. */
open class XAxis {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var textColor: Int = 0
    var valueFormatter: ValueFormatter? = null
    var position: XAxisPosition = XAxisPosition.TOP
    var isEnabled = true
}
