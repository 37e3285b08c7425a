// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, a chart library that
// Maven Central does not serve). The sun and moon page's layouts hold one and the page hands it
// its data and axis settings; this plain view keeps what it is given and draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

open class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /** The lines shown; null when cleared. */
    var data: LineData? = null

    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val legend = Legend()

    var isPinchZoomEnabled = false
        private set
    var isDoubleTapToZoomEnabled = true
        private set

    fun setPinchZoom(enabled: Boolean) {
        isPinchZoomEnabled = enabled
    }

    fun setDoubleTapToZoomEnabled(enabled: Boolean) {
        isDoubleTapToZoomEnabled = enabled
    }

    /** Drops the data. */
    fun clear() {
        data = null
        invalidate()
    }
}
