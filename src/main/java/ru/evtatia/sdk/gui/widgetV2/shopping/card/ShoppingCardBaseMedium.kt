/*
 * Base for medium shopping cards: it fixes the card's height to a set multiple of its width and
 * exposes the bookmark container found in the card's layout. Both the filled medium card and its
 * shimmer placeholder inherit this sizing.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widget.BaseCardView

open class ShoppingCardBaseMedium @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    companion object {

        private const val H_W_RATIO = 172 / 100.toDouble()
    }

    val bookmarkLayout
        get() = findViewById<FrameLayout>(R.id.bookmarkLayout)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec keeps the width spec's mode, and its size is the width times 1.72,
        // truncated; for example, a width of 200px gives a height of 344px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) * H_W_RATIO).toInt(), MeasureSpec.getMode(widthMeasureSpec)))
    }

    fun setBookmarkVisible(value: Boolean) {
        bookmarkLayout.setVisible(value)
    }
}
