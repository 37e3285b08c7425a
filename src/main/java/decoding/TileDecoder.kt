package decoding

import android.graphics.Bitmap
import android.graphics.Rect
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder

/**
 * The decoder the tiles of a SubsamplingScaleImageView are read with: the library's
 * [ImageRegionDecoder] (e.g. SkiaImageRegionDecoder, once initialised on the image), asked for
 * one region of the image file at a sample size.
 */
class TileDecoder(private val regionDecoder: ImageRegionDecoder) {

    /** Whether the region decoder is initialised and not recycled. */
    val isReady: Boolean
        get() = regionDecoder.isReady

    /** The region [fileRect] of the image file, decoded at [sampleSize]. */
    fun decode(sampleSize: Int, fileRect: Rect): Bitmap = regionDecoder.decodeRegion(fileRect, sampleSize)
}
