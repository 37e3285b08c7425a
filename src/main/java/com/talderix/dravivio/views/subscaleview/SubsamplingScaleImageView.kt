package com.talderix.dravivio.views.subscaleview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import tiles.TileState
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The app's image view that shows a large image as a base bitmap plus decoded tiles (after
 * com.davemorrissey's SubsamplingScaleImageView): the state TileLoadTask reads and updates when
 * a tile is decoded.
 */
open class SubsamplingScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Held for reading while tiles decode, for writing while the decoder is replaced or recycled. */
    val regionLock: ReadWriteLock = ReentrantReadWriteLock(true)

    /** The whole image at a low resolution (or in full, when no tiling is needed). */
    var bitmap: Bitmap? = null

    /** Whether [bitmap] is only a preview, to be replaced by the tiles. */
    var bitmapIsPreview = false

    /** Size of the source image, and the rotation (0, 90, 180 or 270) it is shown with. */
    var sWidth = 0
    var sHeight = 0
    var orientation = 0

    /** The sample size at which the whole image fits the view, and the tiles by sample size. */
    var fullImageSampleSize = 1
    var tileMap: Map<Int, List<TileState>>? = null

    /** Whether the view has a size, the image size is known and a base layer is ready. */
    var isReady = false
        private set

    /** Whether the base layer (full bitmap or every base tile) is loaded. */
    var isImageLoaded = false
        private set

    /**
     * Sets [target] to [sRect] in the coordinates of the image file: the source rectangle is in
     * the shown (rotated) orientation.
     */
    fun loadTileRegion(sRect: Rect, target: Rect) {
        when (orientation) {
            0 -> target.set(sRect)
            90 -> target.set(sRect.top, sHeight - sRect.right, sRect.bottom, sHeight - sRect.left)
            180 -> target.set(sWidth - sRect.right, sHeight - sRect.bottom, sWidth - sRect.left, sHeight - sRect.top)
            else -> target.set(sWidth - sRect.bottom, sRect.left, sWidth - sRect.top, sRect.right)
        }
    }

    /** Whether a full (not preview) bitmap is set, or every tile of the base layer is decoded. */
    fun isBaseLayerReady(): Boolean {
        if (bitmap != null && !bitmapIsPreview) return true
        val base = tileMap?.get(fullImageSampleSize) ?: return false
        return base.all { !it.loading && it.bitmap != null }
    }

    fun checkReady(): Boolean {
        isReady = width > 0 && height > 0 && sWidth > 0 && sHeight > 0 && (bitmap != null || isBaseLayerReady())
        return isReady
    }

    fun checkImageLoaded(): Boolean {
        isImageLoaded = isBaseLayerReady()
        return isImageLoaded
    }

    companion object {
        /** The bitmap config decoders are asked for; null lets each decoder choose. */
        @JvmStatic
        var bitmapConfig: Bitmap.Config? = null
    }
}
