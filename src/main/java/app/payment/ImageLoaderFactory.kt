/*
 * A Dagger factory builds a coil ImageLoader on every get() call, using a Context and an OkHttp
 * client taken from its providers. Because nothing is cached here, every call returns a separate
 * loader instance.
 */
package app.payment

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
internal class ImageLoaderFactory(
    private val module: AppModule,
    private val contextProvider: Factory<Context>,
    private val okHttpClientProvider: OkHttpClientFactory
) : Factory<ImageLoader> {

    override fun get(): ImageLoader {
        val context = contextProvider.get()
        val okHttpClient = okHttpClientProvider.get()
        // Image loader on the shared HTTP client with SVG decoding support
        val componentRegistry = ComponentRegistry.Builder()
            .add(SvgDecoder.Factory())
            .build()
        // The okHttpClient lambda returns the client that was already resolved, so the loader does
        // not build its own HTTP stack.
        return ImageLoader.Builder(context)
            .okHttpClient { okHttpClient }
            .components(componentRegistry)
            .build()
    }
}
