package images

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.braze.enums.BrazeViewBounds
import com.braze.images.IBrazeImageLoader
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Braze's image loader, backed by Glide: MainApplication hands it to Braze.setImageLoader for the
 * images of in-app messages, content cards and pushes. [requestOptions] holds the Glide request options
 * every load uses; while [offline] is true only cached images are used.
 */
class ImageLoaderAdapter(val kind: Int, private var offline: Boolean) : IBrazeImageLoader {
    var requestOptions: RequestOptions = RequestOptions()

    private fun options(): RequestOptions = requestOptions.onlyRetrieveFromCache(offline)

    private fun render(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).apply(options()).into(imageView)
    }

    private fun bitmap(context: Context, url: String): Bitmap? =
        try {
            Glide.with(context).asBitmap().apply(options()).load(url).submit().get()
        } catch (e: Exception) {
            null
        }

    override fun renderUrlIntoInAppMessageView(
        context: Context, inAppMessage: IInAppMessage, imageUrl: String, imageView: ImageView, viewBounds: BrazeViewBounds?
    ) = render(context, imageUrl, imageView)

    override fun renderUrlIntoCardView(
        context: Context, card: Card, imageUrl: String, imageView: ImageView, viewBounds: BrazeViewBounds?
    ) = render(context, imageUrl, imageView)

    override fun getPushBitmapFromUrl(context: Context, extras: Bundle?, imageUrl: String, viewBounds: BrazeViewBounds?): Bitmap? =
        bitmap(context, imageUrl)

    override fun getInAppMessageBitmapFromUrl(
        context: Context, inAppMessage: IInAppMessage, imageUrl: String, viewBounds: BrazeViewBounds?
    ): Bitmap? = bitmap(context, imageUrl)

    override fun setOffline(isOffline: Boolean) {
        offline = isOffline
    }
}
