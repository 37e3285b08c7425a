// Stand-in for the mapping SDK's gesture thresholds and timeouts, from Android's view configuration.
package com.sytenix.mapping.view.internal

import android.content.Context
import android.view.ViewConfiguration

public class ThresholdsAndTimeouts(
    public val touchSlop: Double,
    public val doubleTapTimeout: Long,
    public val longPressTimeout: Long,
    public val minRotationRange: Double,
    public val pinchRotateLockThreshold: Double,
    public val pinchTiltLockThreshold: Double
) {
    public companion object {
        public fun fromContext(context: Context): ThresholdsAndTimeouts {
            val config = ViewConfiguration.get(context)
            return ThresholdsAndTimeouts(
                config.scaledTouchSlop.toDouble(),
                ViewConfiguration.getDoubleTapTimeout().toLong(),
                ViewConfiguration.getLongPressTimeout().toLong(),
                5.0,
                0.1,
                0.1
            )
        }
    }
}
