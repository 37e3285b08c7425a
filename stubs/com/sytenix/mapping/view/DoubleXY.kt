// Stand-in for the mapping SDK's DoubleXY: an x/y pair (screen coordinates in pixels, or a vector).
package com.sytenix.mapping.view

public data class DoubleXY(public val x: Double, public val y: Double) {
    public constructor(x: Float, y: Float) : this(x.toDouble(), y.toDouble())

    internal fun toDoubleArray(): DoubleArray = doubleArrayOf(x, y)

    public companion object {
        public val zero: DoubleXY = DoubleXY(0.0, 0.0)
    }
}
