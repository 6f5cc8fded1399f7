/*
 * Custom card content view built on the small-card base: it shows a drawable icon or a full image
 * and can recolour the root layout's background. Each property setter stores its value in a
 * backing field and pushes it straight into a child view. The image and root views are looked up
 * with findViewById on every access rather than cached. The card measures itself square.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.utils.extensions.hide

class ShopCardContent @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    // Never assigned, so every access throws UninitializedPropertyAccessException
    private lateinit var iconImageView: ImageView

    var icon: Drawable? = null
        set(value) {
            field = value
            iconImageView.setImageDrawable(value)
        }

    /**
     * A non-null image is put into the image view and the icon view is hidden; null hides the
     * image view and leaves the icon view as it was.
     */
    var image: Drawable? = null
        set(value) {
            field = value

            if (value != null) {
                imageImageView.setImageDrawable(value)
                iconImageView.hide()
            } else {
                imageImageView.hide()
            }
        }

    /**
     * A null colour is stored but leaves the root's current background unchanged, so it cannot be
     * used to reset a colour set earlier.
     */
    var backroundColor : Int? = null
        set(value) {
            field = value
            value?.also {
               root.setBackgroundColor(it)
            }
        }
    private val imageImageView
            get() = findViewById<ImageView>(R.id.shopping_card_image)

    private val root
        get() = findViewById<ConstraintLayout>(R.id.root)

    /**
     * Passing the width spec as the height spec gives the height the same size and mode as the
     * width, so a 300px-wide card measures 300px tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
