// Stand-in for the mapping SDK's Symbol: how a geo element is drawn (drawing itself is not reproduced).
package com.sytenix.mapping.symbology

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.sytenix.Color
import com.sytenix.internal.jni.CoreElement
import kotlin.math.roundToInt

public abstract class Symbol internal constructor() {
    /** The main colour of the symbol, used for legends and swatches. */
    public abstract val color: Color

    /**
     * A legend swatch of the symbol: a square 16 pixels wide at [screenScale] 1, filled with its
     * colour (the stand-in draws no marker shapes).
     */
    public suspend fun createSwatch(screenScale: Float): Result<BitmapDrawable> = runCatching {
        val size = (16 * screenScale).roundToInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color.value)
        BitmapDrawable(null as Resources?, bitmap)
    }

    public companion object {
        public fun getOrCreate(element: CoreElement): Symbol? = element.value as Symbol?
    }

    public object Factory {
        public fun convertToPublic(value: Symbol?): Symbol? = value
    }
}
