package app.ui.adapters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class TintingRequestListener(
    val tintColor: Int?,
    val holder: TabItemHolder
) : RequestListener<Drawable> {
    /**
     * Returning false leaves failure handling to Glide's default behaviour.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

    /**
     * Returning false lets Glide still set the drawable. The tint goes on the holder's iconView.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Apply the tint if available
        tintColor?.let {
            // SRC_IN keeps the icon's alpha and replaces its colours. A null tintColor leaves any
            // earlier filter in place.
            holder.binding.iconView.setColorFilter(PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN))
        }
        return false
    }
}
