package slides

import androidx.fragment.app.Fragment

/**
 * An intro page that moves with the pager's scroll: the offset goes on to its root view when that
 * view follows offsets too, else it is dropped.
 */
abstract class AttendanceState : Fragment(), OffsetAware {
    override fun setOffset(offset: Float) {
        (view as? OffsetAware)?.setOffset(offset)
    }
}
