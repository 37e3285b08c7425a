/*
 * Wraps a zoomable image row and fills it with a bitmap. displayImage blocks the calling thread in
 * runBlocking while DataLoadingCoroutine with kind 0 has the loader load the bitmap for the
 * position on Dispatchers.Default, then hands the bitmap field to the image view.
 */
package app.ui.adapters

import android.graphics.Bitmap
import android.util.DisplayMetrics
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import com.davemorrissey.labs.subscaleview.ImageSource
import app.ui.binding.ZoomImageBinding
import kotlinx.coroutines.runBlocking

class BitmapViewHolder(loader: MultiTypeAdapter, binding: ZoomImageBinding) : RecyclerView.ViewHolder(binding.root) {


        companion object {
            const val VIEW_TYPE = 0
        }

        val loader: MultiTypeAdapter
        lateinit var bitmap: Bitmap
        val binding: ZoomImageBinding
        val metrics: DisplayMetrics

        init {
            this.loader = loader
            this.binding = binding
            metrics = binding.root.context.resources.displayMetrics
        }

        fun displayImage(position: Int, items: List<*>?) {
            // Blocks until the bitmap for this position has been loaded
            runBlocking {
                DataLoadingCoroutine(this@BitmapViewHolder, position, 0).run()
            }

            // bitmap must be assigned by this point, since reading an unassigned lateinit property
            // throws.
            binding.imageView.setImage(ImageSource.bitmap(bitmap))

        }

    }
