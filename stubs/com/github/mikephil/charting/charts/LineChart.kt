// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, a chart library that
// Maven Central does not serve). The sun and moon page's layouts hold one; the bindings only need
// the view type, so this is a plain view that the layouts can inflate and that draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle)
