package imaging

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Fits a page's background picture to its view (Glide): cropped from the centre so it fills the
 * view, or, with [fitInside], scaled to fit inside it whole.
 */
class BackgroundTransformation(private val fitInside: Boolean) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        if (fitInside) {
            TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)
        } else {
            TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("imaging.BackgroundTransformation($fitInside)".toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is BackgroundTransformation && other.fitInside == fitInside

    override fun hashCode(): Int = javaClass.name.hashCode() * 31 + fitInside.hashCode()
}
