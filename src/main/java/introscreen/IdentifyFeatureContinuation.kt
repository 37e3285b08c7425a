package introscreen

import android.graphics.Color
import slides.AttendanceState

/**
 * One intro page with its colours, read from its arguments: the background ("background_color")
 * and the colour of the pager's indicator and buttons ("buttons_color"). Both are colour ints;
 * missing ones are transparent.
 */
open class IdentifyFeatureContinuation : AttendanceState() {
    open val backgroundColor: Int
        get() = arguments?.getInt("background_color", Color.TRANSPARENT) ?: Color.TRANSPARENT

    open val foregroundColor: Int
        get() = arguments?.getInt("buttons_color", Color.TRANSPARENT) ?: Color.TRANSPARENT
}
