/*
 * Declares a subclass of HeadlinePrimaryView with no added behaviour; its constructors chain down
 * to the base three-argument constructor.
 */
package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet

open class HeadlinePrimaryLinkView : HeadlinePrimaryView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
