/*
 * Declares an open FrameLayout subclass with properties for icon and text, plus overrides for
 * enabled state and click handling. It can be built only through a protected constructor that
 * passes a null context to FrameLayout. The setText overload that takes a string resource resolves
 * the resource and assigns it through the text property.
 */
package ru.evtatia.sdk.gui.widget.button

import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes

@Suppress("UNCHECKED_CAST")
open class TagButtonLargeView protected constructor()
    : FrameLayout(null) {
    val attrs: AttributeSet?
        get() = null

    var icon: Drawable? = null
        set(value) {
            field = value
            throw NullPointerException()
        }


    var text: CharSequence?
        get() {
            throw NullPointerException()
        }
        set(value) {
            throw NullPointerException()
        }

    fun setText(@StringRes textRes: Int) {
        // This goes through the text setter, so whatever that setter does also applies to
        // resource-based text.
        text = context.resources.getText(textRes)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        throw NullPointerException()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        throw NullPointerException()
    }

}
