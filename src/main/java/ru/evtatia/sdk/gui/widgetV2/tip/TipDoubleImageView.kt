package ru.evtatia.sdk.gui.widgetV2.tip

import android.graphics.drawable.Drawable
import android.widget.ImageView
import ru.evtatia.sdk.gui.utils.extensions.ViewExtensions

/**
 * Tip view with message and two optional images.
 */
open class TipDoubleImageView protected constructor() : AbstractTipDoubleImageView() {

    /**
     * Must be assigned before any icon accessor or setEnabled runs, or access throws.
     */
    protected lateinit var leftImageView: ImageView
    protected lateinit var rightImageView: ImageView

    /**
     * Sets left and/or right icons independently.
     *
     */
    /**
     * Returns currently set left icon.
     *
     */
    var leftIcon: Drawable?
        get() = leftImageView.drawable
        set(icon) {
            // A null icon hides the whole container; the image is still cleared.
            ViewExtensions.setVisible(leftIconContainer, icon != null)
            leftImageView.setImageDrawable(icon)
        }

    // we must customize [@link isEnabled] function because custom view can has more then one child
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        leftImageView.isEnabled = enabled
        rightImageView.isEnabled = enabled
    }

    /**
     * Returns currently set right icon.
     *
     */
    /**
     * Sets left and/or right icons independently.
     *
     */
    var rightIcon: Drawable?
        get() = rightImageView.drawable
        set(icon) {
            // Same rule as the left icon: a null icon hides the container.
            ViewExtensions.setVisible(rightIconContainer, icon != null)
            rightImageView.setImageDrawable(icon)
        }
}
