// Stand-in for the mapping SDK's LoadableImage: an image known by its URI, loaded on demand
// (fetched over HTTP, or read from a file/content path) into a BitmapDrawable.
package com.sytenix.portal

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.sytenix.ArcGISEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

public class LoadableImage(public val uri: String?) {

    /** The image once [load] has succeeded; null before. */
    public var image: BitmapDrawable? = null
        private set

    public suspend fun load(): Result<Unit> = withContext(Dispatchers.IO) {
        if (image != null) return@withContext Result.success(Unit)
        runCatching {
            val source = uri ?: error("No image URI")
            val bytes = when {
                source.startsWith("http://") || source.startsWith("https://") ->
                    ArcGISEnvironment.arcGISHttpClient.fetchBytesBlocking(source)
                else -> File(source.removePrefix("file://")).readBytes()
            }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: error("Not an image: $source")
            image = BitmapDrawable(null, bitmap)
        }
    }

    override fun equals(other: Any?): Boolean = other is LoadableImage && other.uri == uri
    override fun hashCode(): Int = uri.hashCode()
}
