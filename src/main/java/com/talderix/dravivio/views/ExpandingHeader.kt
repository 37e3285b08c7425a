package com.talderix.dravivio.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import slides.OffsetAware

/**
 * MainActivity's page header (R.id.header) as a panel that pages may expand or collapse and slide
 * sideways: collapsed it keeps no height, and the offset is in widths (0 in place), as OffsetAware
 * pages take it. The officer page disables, collapses and re-centres it when it starts.
 */
class ExpandingHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), OffsetAware {

    var expanded: Boolean = true
        set(value) {
            field = value
            layoutParams?.let {
                it.height = if (value) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                layoutParams = it
            }
        }

    override fun setOffset(offset: Float) {
        translationX = offset * width
    }
}
