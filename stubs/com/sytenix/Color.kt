// Stand-in for the mapping SDK's Color: an ARGB colour (the value Android's Color uses).
package com.sytenix

import com.sytenix.internal.jni.CoreRGBColor

/**
 * Keeps the colour as an Android ARGB int, and coreColor repacks it in RGBA order for
 * CoreRGBColor, while Factory reads that order back, so opaque red 0xFFFF0000 travels as
 * 0xFF0000FF.
 */
public data class Color(public val value: Int) {
    /** Red, green, blue and alpha, 0-255 each. */
    public val red: Int get() = value shr 16 and 0xFF
    public val green: Int get() = value shr 8 and 0xFF
    public val blue: Int get() = value and 0xFF
    public val alpha: Int get() = value ushr 24

    internal val coreColor: CoreRGBColor
        get() = CoreRGBColor(((red.toLong() shl 24) or (green.toLong() shl 16) or (blue.toLong() shl 8) or alpha.toLong()))

    public companion object {
        public val black: Color = fromRgba(0, 0, 0)
        public val white: Color = fromRgba(255, 255, 255)
        public val red: Color = fromRgba(255, 0, 0)
        public val green: Color = fromRgba(0, 255, 0)
        public val blue: Color = fromRgba(0, 0, 255)
        public val cyan: Color = fromRgba(0, 255, 255)
        public val transparent: Color = fromRgba(0, 0, 0, 0)

        public fun fromRgba(r: Int, g: Int, b: Int, a: Int = 255): Color =
            Color((a and 0xFF shl 24) or (r and 0xFF shl 16) or (g and 0xFF shl 8) or (b and 0xFF))
    }

    public object Factory {
        public fun convertToPublic(value: Color?): Color? = value
        public fun convertToPublic(core: com.sytenix.internal.jni.CoreColor?): Color? = (core as? CoreRGBColor)?.let {
            val v = it.rgba
            fromRgba((v shr 24 and 0xFF).toInt(), (v shr 16 and 0xFF).toInt(), (v shr 8 and 0xFF).toInt(), (v and 0xFF).toInt())
        }
    }
}
