// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting, not served by Maven Central):
// keeps the settings the sun and moon page gives it.
package com.github.mikephil.charting.components

/** The chart's description label; only whether it shows. */
open class Description {
    var isEnabled = true
}
