/*
 * Decodes a Base64 string and loads it into an image view through Coil. Memory caching is off by
 * default, and callers can adjust the request before it is queued.
 */
package app.payment

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import okio.ByteString.Companion.decodeBase64

internal class ImageLoaderHelper(
    private val context: Context,
    private val imageLoader: ImageLoader
) {
    fun loadBase64Image(
        base64EncodedString: String?,
        view: AppCompatImageView,
        requestBuilder: ImageRequest.Builder.() -> Unit = {}
    ) {
        // Invalid Base64 yields null data instead of an exception
        val imageBytes = base64EncodedString?.decodeBase64()?.asByteBuffer()
        // A null string gives null data. The caller's builder runs last, so its settings,
        // including any memory cache policy, override the ones set above.
        val request = ImageRequest.Builder(context)
            .data(imageBytes)
            .target(view)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .apply(requestBuilder)
            .build()
        imageLoader.enqueue(request)
    }
}
