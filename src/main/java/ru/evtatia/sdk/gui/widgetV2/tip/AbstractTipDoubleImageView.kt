package ru.evtatia.sdk.gui.widgetV2.tip

import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.utils.extensions.ViewExtensions
import ru.evtatia.sdk.gui.widget.BaseCardView
import ru.evtatia.sdk.gui.widget.text.TextBodyView

/**
 * Abstract tip view with message and two optional images.
 */
abstract class AbstractTipDoubleImageView internal constructor() : BaseCardView() {

    @JvmField
    var background = 0

    /**
     * Looked up on first access, so the layout with these ids must already be inflated.
     */
    val leftIconContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.left_icon_container) }
    val rightIconContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.right_icon_container) }
    private val messageView: TextBodyView by lazy { findViewById<TextBodyView>(R.id.message) }

    /**
     * Returns current hint message Text value.
     *
     */
    /**
     * Sets hint message Text value.
     *
     */
    var message: CharSequence?
        get() = messageView.text
        set(message) {
            messageView.text = message
        }

    /**
     * Sets background color.
     *
     */
    fun setBackground(background: Int) {
        this.background = background
        val rippleColor = ContextCompat.getColor(context, R.color.color_ripple)
        setCardBackgroundColor(background)
        ViewExtensions.applyRippleEffect(this, rippleColor)
    }


    /**
     * Sets Style of the hint message.
     *
     */
    var messageAppearance: Int
        get() = 0
        set(messageAppearance) {
            // Zero means no style and leaves the current appearance as it is; the getter always
            // returns 0.
            if (messageAppearance != 0) {
                messageView.setTextAppearance(messageAppearance)
            }
        }

    // we must customize [@link isEnabled] function because custom view can has more then one child
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A view's enabled state does not reach its children, so the message is updated by hand.
        messageView.isEnabled = enabled
    }

    /**
     * Sets a listener that will be called when the left icon is clicked.
     */
    fun setLeftIconClickListener(listener: () -> Unit) = leftIconContainer.setOnClickListener { listener() }

    /**
     * Sets a listener that will be called when the right icon is clicked.
     */
    fun setRightIconClickListener(listener: () -> Unit) = rightIconContainer.setOnClickListener { listener() }

    /**
     * Returns background color value.
     */
    fun getBackgroundValue() = background
}
