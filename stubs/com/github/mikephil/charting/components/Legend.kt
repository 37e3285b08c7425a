// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting, not served by Maven Central):
// keeps the settings the sun and moon page gives it.
package com.github.mikephil.charting.components

/** The chart's legend; only whether it shows. */
open class Legend {
    var isEnabled = true
}
