// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting, not served by Maven Central):
// keeps the settings the sun and moon page gives it.
package com.github.mikephil.charting.data

/** One point of a line. */
open class Entry(var x: Float, var y: Float)
