package com.talderix.dravivio.views

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * The app's Google flexbox layout manager for tile lists (home, harvest reporting): the Int is the
 * flex direction. layoutListener, when set, runs after every completed layout (the home page checks
 * there whether its last tile is visible).
 */
open class CustomFlexBoxLayoutManager(context: Context?, flexDirection: Int) :
    FlexboxLayoutManager(context, flexDirection) {

    var layoutListener: (() -> Any?)? = null

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        layoutListener?.invoke()
    }
}
