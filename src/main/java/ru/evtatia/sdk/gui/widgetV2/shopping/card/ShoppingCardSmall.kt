/*
 * Small shopping card with a title, an icon and an optional image, measured as a square. The title
 * has no backing field and reads and writes the title text view directly. The icon and image keep
 * backing fields and push their values into child views found by findViewById on each access.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.utils.extensions.hide

class ShoppingCardSmall @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    /**
     * The getter returns whatever text the view holds now, including text set elsewhere.
     */
    var title: CharSequence?
        get() = titleTextView.text
        set(value) {
            titleTextView.text = value
        }

    // Never assigned, so every access throws UninitializedPropertyAccessException
    private lateinit var iconImageView: ImageView

    var icon: Drawable? = null
        set(value) {
            field = value
            iconImageView.setImageDrawable(value)
        }

    /**
     * Non-null makes the image view explicitly VISIBLE before hiding the icon view, so an image
     * hidden by an earlier null assignment can be shown again.
     */
    var image: Drawable? = null
        set(value) {
            field = value

            if (value != null) {
                imageImageView.setImageDrawable(value)
                imageImageView.visibility = View.VISIBLE
                iconImageView.hide()
            } else {
                imageImageView.hide()
            }
        }


    private val root
        get() = findViewById<ConstraintLayout>(R.id.root)

    private val imageImageView
        get() = findViewById<ImageView>(R.id.shopping_card_image)

    private val titleTextView
        get() = findViewById<TextView>(R.id.shopping_card_title)

    /**
     * Height is measured with the width spec, so the card is always as tall as it is wide.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
