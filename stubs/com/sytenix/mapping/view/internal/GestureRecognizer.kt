// Stand-in for the mapping SDK's GestureRecognizer: gets every touch event of a geo view.
package com.sytenix.mapping.view.internal

import android.view.MotionEvent

public interface GestureRecognizer {
    public fun onTouch(event: MotionEvent)
}
