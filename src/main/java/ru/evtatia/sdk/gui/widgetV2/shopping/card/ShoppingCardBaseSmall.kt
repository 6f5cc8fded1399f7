/*
 * Shared parent of the small cards; it adds nothing to BaseCardView, and each subclass overrides
 * measuring to make itself square.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.widget.BaseCardView

abstract class ShoppingCardBaseSmall @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr)
