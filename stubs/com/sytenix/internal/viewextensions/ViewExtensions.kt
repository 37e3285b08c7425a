// Stand-in for the mapping SDK's motion-event geometry: midpoints, spans, pointer positions, angles
// and times between events.
package com.sytenix.internal.viewextensions

import android.view.MotionEvent
import com.sytenix.mapping.view.DoubleXY
import kotlin.math.atan2
import kotlin.math.hypot

/** The midpoint of every pointer of the event. */
internal val MotionEvent.midpoint: DoubleXY
    get() = (0 until pointerCount).map { DoubleXY(getX(it), getY(it)) }.midpoint

internal val List<DoubleXY>.midpoint: DoubleXY
    get() = if (isEmpty()) DoubleXY(0.0, 0.0) else DoubleXY(sumOf { it.x } / size, sumOf { it.y } / size)

/** The mean distance of the pointers from [focus]. */
internal fun MotionEvent.span(focus: DoubleXY): Double =
    (0 until pointerCount).map { hypot(getX(it) - focus.x, getY(it) - focus.y) }.average()

/** The position of the pointer with id [pointerId]. */
internal fun MotionEvent.posFromId(pointerId: Int): DoubleXY {
    val index = findPointerIndex(pointerId).coerceAtLeast(0)
    return DoubleXY(getX(index), getY(index))
}

/** The angle in degrees of the line from this point to [other]. */
internal fun DoubleXY.angleTo(other: DoubleXY): Double = Math.toDegrees(atan2(other.y - y, other.x - x))

/** Milliseconds between [earlier] and this event. */
internal fun MotionEvent.timeSince(earlier: MotionEvent): Long = eventTime - earlier.eventTime
