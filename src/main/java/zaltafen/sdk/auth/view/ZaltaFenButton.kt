/*
 * A FrameLayout-based button that keeps a loading flag, disables itself while loading, and bounds
 * its height by the min_height and max_height dimension resources. setLoaderState updates the flag
 * and enabled state and then throws. onMeasure, onDraw, onDetachedFromWindow and setHideObserver
 * also end by throwing, as does setVisibility with VISIBLE.
 */
package zaltafen.sdk.auth.view

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.Observer
import kotlin.math.max
import kotlin.math.min
import ru.evtatia.sdk.auth.R

class ZaltaFenButton protected constructor() : FrameLayout(null) {
    /**
     * onDraw reads this flag to choose its loading branch; setLoaderState writes it, and detaching
     * resets it to false.
     */
    @JvmField
    var isLoading: Boolean = false

    //region Functions
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // post only queues StopLoadingMaskData on the view's message queue, so it is queued before
        // the throw below and runs later.
        post(StopLoadingMaskData(this))
        isLoading = false
        handler?.removeCallbacks(null)
        throw NullPointerException()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the sizes of the specs are read, not their modes; WRAP_CONTENT is detected from
        // layoutParams instead.
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        // Кнопка может быть адаптивной
        val minHeight = resources.getDimensionPixelSize(R.dimen.min_height)
        // The height is clamped between minHeight and maxHeight: with 40 and 60, an exact 100 px
        // becomes 60, 20 px becomes 40, and WRAP_CONTENT gives 40.
        val maxHeight = resources.getDimensionPixelSize(R.dimen.max_height)

        // Если высота задана в px, то ограничиваем её
        val height = min(
            max(if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) minHeight else heightSize,
                minHeight),
            maxHeight
        )

        // Атрибуты стиля не инициализированы
        throw UninitializedPropertyAccessException("lateinit property styleAttributes has not been initialized")
    }

    /**
     * Функция, управляющая состоянием загрузки. На время загрузки кнопка недоступна.
     * @param isLoading Значение состояния Loader-a
     */
    fun setLoaderState(isLoading: Boolean) {
        // The flag and isEnabled are set before the exception, so they stay changed even though
        // the call does not return normally.
        this.isLoading = isLoading
        isEnabled = !isLoading
        throw UninitializedPropertyAccessException("lateinit property zaltaFenLoginTextView has not been initialized")
    }

    /**
     * Функция, отвечающая за отрисовку ZaltaFen-Loader-a
     * @param drawCanvas Canvas для отрисовки
     */
    override fun onDraw(drawCanvas: Canvas) {
        super.onDraw(drawCanvas)
        // Both branches end in an exception, after super.onDraw has already drawn the FrameLayout.
        if (isLoading) {
            throw UninitializedPropertyAccessException("lateinit property zaltaFenLoginTextView has not been initialized")
        }
        throw NullPointerException()
    }

    //endregion
    companion object {
    }

    fun setHideObserver(observer: Observer) {
        throw NullPointerException()
    }

    override fun setVisibility(visibility: Int) {
        // Only VISIBLE throws; GONE, INVISIBLE and any other value go to FrameLayout unchanged.
        if (visibility == View.VISIBLE) {
            throw NullPointerException()
        }
        super.setVisibility(visibility)
    }


}
