package tiles

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * One tile of a SubsamplingScaleImageView: its rectangle of the (oriented) source image, the
 * sample size it is decoded at, and its bitmap once decoded.
 */
class TileState(val sourceRect: Rect, val sampleSize: Int) {

    /** [sourceRect] in the coordinates of the image file (before rotation), set before decoding. */
    val viewRect = Rect()

    var bitmap: Bitmap? = null

    /** Set while a TileLoadTask for this tile is pending or running. */
    @Volatile
    var loading = false

    /** Whether the tile is in view, so that decoding it is worth while. */
    var loaded = false
}
