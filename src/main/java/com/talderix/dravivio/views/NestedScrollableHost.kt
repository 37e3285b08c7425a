/*
 * Lets a scrollable child sit inside a ViewPager2: drags along the pager's axis stay with the
 * child while it can still scroll that way, and all other drags go to the pager. Each intercepted
 * touch finds the nearest ViewPager2 ancestor, checks whether the child can scroll along that
 * pager's orientation, and toggles requestDisallowInterceptTouchEvent on the parent. The position
 * saved on ACTION_DOWN is the baseline for later move deltas.
 */
package com.talderix.dravivio.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Set only on ACTION_DOWN, so move deltas are measured from where the gesture began.
     */
    private var startX = 0f
    private var startY = 0f

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the view parents to the nearest ViewPager2. It is null when there is none, and the
     * host then leaves touches alone.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }


    fun canScroll(orientation: Int, deltaPx: Float): Boolean {
        // Direction is the opposite sign of the drag: a finger moving right (deltaPx 20) gives -1,
        // which asks whether the content can scroll back toward its start. A delta of 0 gives 0.
        val direction = -sign(deltaPx).toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation constants; any other
            // value throws.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val parentVp = parentViewPager ?: return super.onInterceptTouchEvent(e)
        val orientation = parentVp.orientation
        // A child that cannot scroll either way along the pager's axis gets no help, and the pager
        // handles every drag.
        if (!canScroll(orientation, -1.0f) && !canScroll(orientation, 1.0f)) return super.onInterceptTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Claims the gesture at once so the pager cannot intercept before the drag
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val isVpHorizontal = orientation == 0
                // Halving the pager-axis component favours the pager on diagonal drags. With a
                // horizontal pager, dx=30 and dy=20 give 15 against 20, so the drag counts as
                // cross-axis.
                val scaledDx = Math.abs(dx) * (if (isVpHorizontal) 0.5f else 1.0f)
                val scaledDy = Math.abs(dy) * (if (isVpHorizontal) 1.0f else 0.5f)
                // Below the slop nothing changes, and the claim made on ACTION_DOWN still holds.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // A drag across the pager's axis is left to the parent.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Along the pager's axis, the child keeps the drag while it can scroll
                        // that way; at its edge the pager takes over.
                        if (canScroll(orientation, if (isVpHorizontal) dx else dy)) parent
                            .requestDisallowInterceptTouchEvent(true) else parent.requestDisallowInterceptTouchEvent(
                            false
                        )
                    }
                }
            }
        }
        // The host never consumes the event itself; it only steers the parent's interception.
        return super.onInterceptTouchEvent(e)
    }
}
