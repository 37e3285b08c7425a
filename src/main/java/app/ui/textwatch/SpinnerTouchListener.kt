package app.ui.textwatch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.checkin.ParentEventAdapter

/**
 * Touch listener whose [kind] picks what a touch marks on [target]. Kind 2: a location spinner of
 * ParentEventAdapter was touched by the user, so its next selection of the all-locations entry is
 * a real choice (LocationSelectionListener reads suppressSelection). The touch is never consumed,
 * so the spinner still opens.
 */
class SpinnerTouchListener(val kind: Int, val target: Any) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            2 -> (target as ParentEventAdapter).suppressSelection = true
        }
        return false
    }
}
