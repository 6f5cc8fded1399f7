/*
 * A ConstraintLayout that exposes a link text and an optional tag button, both found by id among
 * children supplied elsewhere. Clicks on the whole layout and on the tag go to one listener with
 * two callbacks.
 */
package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.utils.extensions.ViewExtensions
import ru.evtatia.sdk.gui.widget.button.TagButtonView

open class HeadlinePrimaryLinkTagView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnClickListener {
        fun onLinkClick()
        fun onTagClick()
    }

    /**
     * Looked up on each access, not cached, so children with these ids must exist before link, tag
     * or the listener are used.
     */
    private val linkView get() = findViewById<AppCompatTextView>(R.id.link)
    private val tagView get() = findViewById<TagButtonView>(R.id.tag)

    var link: CharSequence
        get() = linkView.text
        set(value) { linkView.text = value }

    // Renamed getter avoids clashing with View.getTag()
    var tag: CharSequence? = null
        /**
         * Reads the tag view's text, not the backing field.
         */
        @JvmName("tagString") get() = tagView.text
        set(value) {
            field = value
            tagView.run {
                // Null hides the tag view and leaves its previous text in place.
                if (value != null) {
                    ViewExtensions.show(this)
                    text = value
                } else {
                    ViewExtensions.hide(this)
                }
            }
        }


    fun setOnClickListener(listener: OnClickListener) {
        // A click anywhere on the layout itself counts as a link click.
        super.setOnClickListener { listener.onLinkClick() }
        tagView.setOnClickListener { listener.onTagClick() }
    }
}
