// Stand-in for the mapping SDK's angle helper used by the rotate gesture recognizer:
// brings an angle in degrees into the range (-180, 180].
package com.sytenix.mapping.view.internal

internal fun normalize(angle: Double): Double {
    var a = angle % 360.0
    if (a > 180.0) a -= 360.0
    if (a <= -180.0) a += 360.0
    return a
}
