/*
 * Placeholder medium card that inherits only the medium base's 1.72 height-to-width sizing and
 * bookmark access.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet

class ShoppingCardShimmerMedium @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ShoppingCardBaseMedium(context, attrs, defStyleAttr)
