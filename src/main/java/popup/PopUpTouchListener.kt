package popup

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of the lists inside the pop-up's bottom sheet: while a finger is on the list the
 * sheet does not take the gesture, so the list scrolls instead of dragging the sheet. kind names
 * the call site.
 */
class PopUpTouchListener(
    private val list: View,
    private val kind: Int
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val release = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        list.parent?.requestDisallowInterceptTouchEvent(!release)
        return false
    }
}
