/*
 * Compound list row on a ConstraintLayout that shows a title, a subtitle and a left and right
 * image through the item modifier interfaces. Text views and icon containers are looked up by id
 * on first access and then cached. The two icon views are lateinit, so they must be assigned
 * before any image, badge or click-listener member is touched. Setting an image also shows or
 * hides its container, so a null drawable removes the whole slot. Disabling the row dims only the
 * text.
 */
package ru.evtatia.sdk.gui.widgetV2.list.item_icon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.utils.extensions.setTextAndVisibility
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widget.text.TextBodyView
import ru.evtatia.sdk.gui.widget.text.TextCaption1View
import ru.evtatia.sdk.gui.widgetV2.image.IconImageView
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasLeftImageWithBadge
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasRightImageWithBadge
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasSubTitle
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasTitle

@Suppress("LeakingThis")
open class ItemDoubleImageView protected constructor(context: Context) : ConstraintLayout(context),
    HasTitle, HasSubTitle, HasLeftImageWithBadge, HasRightImageWithBadge {

    /**
     * The lazy lookup runs once, on first access, so the child with this id must already be in the
     * hierarchy by then; later reads reuse the cached reference.
     */
    private val titleView: TextBodyView by lazy { findViewById<TextBodyView>(R.id.title) }
    private val subTitleView: TextCaption1View by lazy { findViewById<TextCaption1View>(R.id.subtitle) }
    /**
     * Reading either icon view before it is assigned throws UninitializedPropertyAccessException,
     * and the badge setters read them too.
     */
    private lateinit var leftImageView: IconImageView
    private lateinit var rightImageView: IconImageView
    val leftIconContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.left_icon_container) }
    val rightIconContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.right_icon_container) }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the title and subtitle are dimmed, to 0.3 when disabled; the icons keep full
        // opacity.
        val alpha = if (enabled) 1f else 0.3f
        titleView.alpha = alpha
        subTitleView.alpha = alpha
    }

    /**
     * The Kotlin lambda is wrapped in a View click listener, so the clicked view is not passed on.
     */
    fun setLeftIconClickListener(listener: () -> Unit) {
        leftImageView.setOnClickListener { listener.invoke() }
    }

    fun setRightIconClickListener(listener: () -> Unit) {
        rightImageView.setOnClickListener { listener.invoke() }
    }

    override var badge: Drawable? = null
        set(value) {
            field = value
            leftImageView
        }

    override var leftImage: Drawable?
        get() = leftImageView.drawable
        set(value) {
            // Visibility follows the drawable: null hides the container and a drawable shows it;
            // the getter reads back whatever the image view holds.
            leftIconContainer.setVisible(value != null)
            leftImageView.setImageDrawable(value)
        }

    var leftNotifyBadge: Drawable? = null
        set(value) {
            field = value
            leftImageView
        }

    var rightBadge: Drawable? = null
        set(value) {
            field = value
            rightImageView
        }

    var rightIconTint: ColorStateList? = null
        set(value) {
            field = value
            rightImageView
        }

    var rightNotifyBadge: Drawable? = null
        set(value) {
            field = value
            rightImageView
        }

    var rightImage: Drawable?
        get() = rightImageView.drawable
        set(value) {
            rightIconContainer.setVisible(value != null)
            rightImageView.setImageDrawable(value)
        }

    override var subTitle: CharSequence?
        get() = subTitleView.text
        set(value) {
            // Unlike the title setter below, this goes through the shared text-and-visibility
            // extension rather than assigning text directly.
            subTitleView.setTextAndVisibility(value)
        }

    var subtitleAppearance: Int
        get() = subTitleView.appearance
        set(value) {
            subTitleView.appearance = value
        }

    override var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var titleMaxLines: Int = 0
        set(value) {
            // Zero or a negative value means no limit: 2 gives 2 lines, while 0 gives
            // Int.MAX_VALUE. The field keeps the raw value, so the getter returns 0 rather than
            // Int.MAX_VALUE.
            titleView.maxLines = if (value > 0) value else Int.MAX_VALUE
            field = value
        }

    override var titleAppearance: Int
        get() = titleView.appearance
        set(value) {
            titleView.appearance = value
        }

}
