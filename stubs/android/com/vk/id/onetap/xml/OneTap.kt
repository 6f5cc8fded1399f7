// Stand-in for VK ID's OneTap view (com.vk.id:onetap-xml): no registry serves it, so this plain
// FrameLayout lets layouts and bindings name it. It offers no sign-in.
package com.vk.id.onetap.xml

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class OneTap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
