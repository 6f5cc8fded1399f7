/*
 * Card holding a ViewPager2 of images with a page indicator and a bookmark icon. Its child views
 * are fetched by id on every access rather than cached. Assigning an adapter installs it on the
 * pager and then rebinds the indicator.
 */
package ru.evtatia.sdk.gui.widgetV2.pager.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widget.BaseCardView
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorSmallView

@Suppress("LeakingThis")
class ImageViewPager : BaseCardView {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    private val bookmarkIconLayout: View
        get() = findViewById(R.id.bookmark_icon_layout)
    private val bookmarkIconView: IconVectorSmallView
        get() = findViewById(R.id.bookmark_icon_view)
    private val pageIndicator: CirclePageIndicator
        get() = findViewById(R.id.page_indicator)
    private val viewPager: ViewPager2
        get() = findViewById(R.id.image_view_pager)

    var adapter: ImageViewPagerAdapterBase? = null
        set(value) {
            field = value
            viewPager.adapter = value
            // The indicator is rebound after the adapter swap, each time the setter runs.
            pageIndicator.setViewPager(viewPager)
        }

    var bookmarkListener: ((isEnabled: Boolean) -> Unit)? = null
        set(value) {
            // Even a null listener installs a click handler, which then does nothing. The click
            // reports the icon's current isEnabled without changing it, so callers flip the state
            // through setBookmarkEnabled.
            bookmarkIconLayout.setOnClickListener {
                if (value != null) bookmarkListener?.invoke(bookmarkIconView.isEnabled)
            }
            field = value
        }

    fun setBookmarkEnabled(value: Boolean) {
        // When enabled, the description offers removal from the wishlist; otherwise it offers
        // adding.
        bookmarkIconView.contentDescription = context.getString(
            if (value) R.string.shopping_card_medium_remove_from_wishlist
            else R.string.shopping_card_medium_add_to_wishlist
        )
        bookmarkIconView.isEnabled = value
    }

    fun setPagerIndicatorVisible(isVisible: Boolean) = pageIndicator.setVisible(isVisible)
}
