// Stand-in for com.yuyakaido.android:card-stack-view (CardStackView): no registry serves that
// library, so this minimal RecyclerView subclass lets layouts and bindings name it.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)
