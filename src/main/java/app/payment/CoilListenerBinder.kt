/*
 * Applies one fixed Coil image request listener to any request builder it is invoked with.
 */
package app.payment

import coil.request.ImageRequest

/**
 * Назначает слушатель загрузки изображения в ImageRequest.Builder.
 */
class CoilListenerBinder(private val listener: ImageRequest.Listener)
    : Function1<ImageRequest.Builder, Unit> {
    override fun invoke(builder: ImageRequest.Builder) {
        builder.listener(listener)
    }
}
