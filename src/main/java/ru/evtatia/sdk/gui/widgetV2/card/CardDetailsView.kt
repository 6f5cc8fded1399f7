/*
 * A CardView that builds its overlay children at runtime: bank logo, expiry date, masked card
 * number and a progress spinner. Each child is looked up by a string tag and created and added
 * only on first non-null use, so later sets reuse that same view, while setting null removes it.
 * textColor recolours only the number and expiry views already present. setCardViewModel resets
 * the number, expiry, logo and background.
 */
package ru.evtatia.sdk.gui.widgetV2.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.utils.extensions.ViewExtensions
import ru.evtatia.sdk.gui.widget.text.TextBodyView

class CardDetailsView : CardView {
    constructor(context: Context) : this(context, null)
    /**
     * Calls the two-argument super directly rather than passing 0, so CardView applies its own
     * default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun setBankLogoImage(value: Drawable?) {
        if (value != null) {
            // Reuses the view already carrying this tag; otherwise creates one anchored top-start
            // with equal top and start margins of ym_spaceXXS.
            val view = findViewWithTag<ImageView>(BANK_LOGO_ICON_TAG) ?: ImageView(context).also {
                it.tag = BANK_LOGO_ICON_TAG
                it.scaleType = ImageView.ScaleType.FIT_START
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.TOP)
                val margin = it.resources.getDimensionPixelOffset(R.dimen.ym_spaceXXS)
                params.setMargins(margin, margin, 0, 0)
                addView(it, params)
            }
            view.setImageDrawable(value)
        } else {
            // Null removes the logo view; a later non-null value builds a fresh one.
            findViewWithTag<View>(BANK_LOGO_ICON_TAG)?.let { removeView(it) }
        }
    }


    var cardExpiryDate: String? = null
        set(value) {
            field = value
            if (value != null) {
                // Same string as CARD_EXPIRY_DATE_TAG, so the removal branch and textColor find
                // this view.
                val cardExpiryDateViewTag = "TAG.CARD_EXPIRY_DATE"
                val view = findViewWithTag<TextBodyView>(cardExpiryDateViewTag) ?: TextBodyView(context).also {
                    it.tag = cardExpiryDateViewTag
                    it.setTextAppearance(R.style.Cards_Text_Body_Medium_CardDetails_Inverse)
                    // Set after the text appearance so this pixel size overrides the size from the
                    // style.
                    it.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        it.resources.getDimensionPixelSize(R.dimen.ym_text_caption1).toFloat()
                    )
                    val margin = ViewExtensions.getDimensionPixelOffset(it, R.dimen.ym_spaceS)
                    val params =
                        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                    // Placed at the bottom edge, inset by ym_spaceS from the left and bottom.
                    params.setMargins(margin, 0, 0, margin)
                    addView(it, params)
                }
                view.text = value
                // The spoken description formats the string resource with the raw, untrimmed
                // value.
                view.contentDescription =
                    view.context.getString(R.string.info_card_image_expiry_date, value)
            } else {
                findViewWithTag<View>(CARD_EXPIRY_DATE_TAG)?.let { removeView(it) }
            }
        }

    var cardNumber: CharSequence? = null
        set(value) {
            field = value
            if (value != null) {
                val view = findViewWithTag<TextBodyView>(CARD_NUMBER_TAG) ?: TextBodyView(context).also {
                    it.tag = CARD_NUMBER_TAG
                    it.setTextAppearance(R.style.Cards_Text_Body_Medium_CardDetails_Inverse)
                    val params = LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        Gravity.END or Gravity.CENTER_VERTICAL
                    )
                    // Centered vertically at the end edge, inset by ym_spaceS from the right.
                    params.setMargins(0, 0, ViewExtensions.getDimensionPixelOffset(it, R.dimen.ym_spaceS), 0)
                    addView(it, params)
                }
                // Only the last digits are shown; the description spells them out one by one
                view.text = "\u2022\u2022 ${value.toString().trim().takeLast(4)}"
                view.contentDescription =
                    view.context.getString(
                            R.string.info_card_image_number,
                            value.toString().trim().takeLast(4).toList().joinToString(" ")
                    )

            } else {
                findViewWithTag<View>(CARD_NUMBER_TAG)?.let { removeView(it) }
            }
        }

    var textColor: Int? = null
        set(value) {
            field = value
            // Null leaves current colours untouched; views created after this call keep their
            // style colour instead.
            value?.toInt()?.let {
                (findViewWithTag<View>(CARD_NUMBER_TAG) as? TextBodyView)?.setTextColor(it)
                (findViewWithTag<View>(CARD_EXPIRY_DATE_TAG) as? TextBodyView)?.setTextColor(it)
            }
        }

    var progress: Boolean
        get() = false
        set(value) {
            // The spinner is created on the first set, even with false, centered in the card, then
            // shown or hidden.
            val view = findViewWithTag<ProgressBar>(PROGRESS_TAG) ?: ProgressBar(
                context
            ).also {
                it.tag = PROGRESS_TAG
                it.isIndeterminate = true
                addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            ViewExtensions.setVisible(view, value)
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            heightMeasureSpec
        )
    }

    fun setCardViewModel(cardViewModel: CardDetailsModel){
        cardNumber = null
        cardExpiryDate = null
        setBankLogoImage(null)
        // Each setter above removes its view on null; this also clears the card's background
        // drawable.
        setBackground(null)
    }

    /**
     * findViewWithTag matches with equals, so these string values are what tie each setter to its
     * child view.
     */
    companion object {
        private const val CARD_EXPIRY_DATE_TAG = "TAG.CARD_EXPIRY_DATE"
        private const val CARD_NUMBER_TAG = "TAG.CARD_NUMBER_TEXT"
        private const val PROGRESS_TAG = "TAG.PROGRESS"
        private const val BANK_LOGO_ICON_TAG = "TAG.BANK_LOGO_ICON"
    }
}
