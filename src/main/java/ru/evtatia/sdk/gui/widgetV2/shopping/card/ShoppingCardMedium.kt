/*
 * Filled medium shopping card with a title, value text, advertising text, a photo or placeholder,
 * stickers and a bookmark toggle. Setters write the backing field and update the matching child
 * view at once. The child views are looked up with findViewById on each access. Bookmark state
 * lives in the bookmark image view's enabled flag: setBookmarkEnabled writes it, and the bookmark
 * click reads it and passes it to bookmarkListener. setLink and the image setter both drive the
 * photo and placeholder views, so the one called last decides what is shown.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.text.TextCaption1View
import ru.evtatia.sdk.gui.widget.text.TextCaption2View
import ru.evtatia.sdk.gui.widgetV2.sticker.StickerView

class ShoppingCardMedium @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ShoppingCardBaseMedium(context, attrs, defStyleAttr) {

    var title: String? = null
        set(value) {
            field = value
            titleTextView.text = value
        }

    var value: String? = null
        set(value) {
            field = value
            valueTextView.text = value
        }

    var advertisingText: String? = null
        set(value) {
            field = value
            advertisingTextView.text = value
        }

    /**
     * The click handler reads advertisingListener when the click happens, not when it is assigned.
     * Setting the listener to null keeps the text clickable, but a click then does nothing.
     */
    var advertisingListener: (() -> Unit)? = null
        set(value) {
            advertisingTextView.isClickable = true
            advertisingTextView.setOnClickListener { advertisingListener?.invoke() }
            field = value
        }


    /**
     * Null hides the photo and shows the camera placeholder; a non-null drawable shows the photo
     * and hides the placeholder.
     */
    var image: Drawable? = null
        set(value) {
            field = value
            photoImageView.setImageDrawable(image)
            if (value != null) {
                photoImageView.show()
                photoPlaceholderImageView.hide()
            } else {
                photoImageView.hide()
                photoPlaceholderImageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        photoPlaceholderImageView.context,
                        R.drawable.ic_camera_l
                    )
                )
                photoPlaceholderImageView.show()
            }
        }

    /**
     * The click handler checks the value passed to this setter, so after assigning null, clicks
     * are ignored. Otherwise the current listener receives the bookmark image's enabled flag,
     * which setBookmarkEnabled maintains.
     */
    var bookmarkListener: ((Boolean) -> Unit)? = null
        set(value) {
            bookmarkLayout.setOnClickListener {
                if (value != null) {
                    bookmarkListener?.invoke(bookmarkImageView.isEnabled)
                }
            }
            field = value
        }

    private val bookmarkImageView
        get() = findViewById<AppCompatImageView>(R.id.bookmarkImageView)

    private val titleTextView
        get() = findViewById<TextCaption1View>(R.id.titleTextView)

    private val photoImageView
        get() = findViewById<AppCompatImageView>(R.id.photoImageView)

    private val photoPlaceholderImageView
        get() = findViewById<AppCompatImageView>(R.id.photoPlaceholderImageView)

    private val percentStickerView
        get() = findViewById<StickerView>(R.id.percentStickerView)

    private val creditStickerView
        get() = findViewById<StickerView>(R.id.creditStickerView)

    private val offerStickerView
        get() = findViewById<StickerView>(R.id.offerStickerView)

    private val valueTextView
        get() = findViewById<TextCaption1View>(R.id.valueTextView)

    private val advertisingTextView
        get() = findViewById<TextCaption2View>(R.id.advertisingTextView)

    /**
     * Changes only bookmark visibility and opacity (1 when enabled, 0.3 when disabled). The flag
     * is not passed to super.
     */
    override fun setEnabled(enabled: Boolean) {
        setBookmarkVisible(enabled)
        alpha = if (enabled) 1f else 0.3f
    }

    fun setCreditVisible(value: Boolean) {
        if (value) {
            creditStickerView.show()
        } else {
            creditStickerView.hide()
        }
    }

    /**
     * True swaps the photo for an accent-tinted link icon and colours the value text with the
     * accent colour. False shows the photo view, clears the tint and uses the secondary text
     * colour. It then hides the placeholder if an image is set; otherwise it puts back the camera
     * icon and leaves the placeholder visible.
     */
    fun setLink(value: Boolean) {
        if (value) {
            photoImageView.hide()
            valueTextView.setTextColor(context.getThemedColor(R.attr.colorAccent))

            photoPlaceholderImageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    photoPlaceholderImageView.context,
                    R.drawable.ic_link
                )
            )
            photoPlaceholderImageView.setColorFilter(
                photoPlaceholderImageView.context.getThemedColor(
                    R.attr.colorAccent
                )
            )
            photoPlaceholderImageView.show()
        } else {
            photoImageView.show()
            valueTextView.setTextColor(ContextCompat.getColor(context, R.color.ym_co_text_secondary))
            photoPlaceholderImageView.clearColorFilter()
            if (image != null) {
                photoPlaceholderImageView.hide()
            } else {
                photoPlaceholderImageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        photoPlaceholderImageView.context,
                        R.drawable.ic_camera_l
                    )
                )
            }
        }
    }

    fun setPercentVisible(value: Boolean) {
        if (value) {
            percentStickerView.show()
        } else {
            percentStickerView.hide()
        }
    }

    fun setOfferVisible(value: Boolean) {
        if (value) {
            offerStickerView.show()
        } else {
            offerStickerView.hide()
        }
    }

    /**
     * Enabled means the item is in the wishlist, so the accessibility label offers removal;
     * disabled offers adding.
     */
    fun setBookmarkEnabled(value: Boolean) {
        bookmarkImageView.contentDescription = context.getString(
            if (value) R.string.shopping_card_medium_remove_from_wishlist
            else R.string.shopping_card_medium_add_to_wishlist
        )
        bookmarkImageView.isEnabled = value
    }
}
