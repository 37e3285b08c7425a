package gestures

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.customer.CustomerFragment

/**
 * Horizontal swipes on the officer view: the drag (fragment.dragOffset) is held between the page's
 * minSwipeDistance and maxSwipeDistance, and a drag that reaches either bound turns to the previous
 * customer (right) or the next one (left) in the customer spinner. Touches are not consumed, so the
 * page still scrolls and refreshes.
 */
class SwipeTouchListener(private val fragment: CustomerFragment) : View.OnTouchListener {
    private var startX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                fragment.dragOffset = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                fragment.dragOffset = (event.rawX - startX)
                    .coerceIn(fragment.minSwipeDistance.toFloat(), fragment.maxSwipeDistance.toFloat())
            }
            MotionEvent.ACTION_UP -> {
                val step = when {
                    fragment.dragOffset >= fragment.maxSwipeDistance -> -1
                    fragment.dragOffset <= fragment.minSwipeDistance -> 1
                    else -> 0
                }
                fragment.dragOffset = 0f
                val spinner = fragment.binding.sortSpinner
                val target = spinner.selectedItemPosition + step
                if (step != 0 && target in 0 until spinner.count) spinner.setSelection(target)
            }
            MotionEvent.ACTION_CANCEL -> fragment.dragOffset = 0f
        }
        return false
    }
}
