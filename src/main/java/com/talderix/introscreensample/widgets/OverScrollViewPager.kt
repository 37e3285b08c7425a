package com.talderix.introscreensample.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

/**
 * The intro screen's pager: a frame around the ViewPager that the intro pages scroll in.
 */
class OverScrollViewPager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val pager = ViewPager(context).also {
        it.id = generateViewId()
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getOverScrollView(): ViewPager = pager
}
