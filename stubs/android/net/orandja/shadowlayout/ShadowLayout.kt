// Stand-in for net.orandja.shadowlayout (ShadowLayout): no registry serves that library, so this
// plain FrameLayout takes its place in layouts and bindings. It draws no shadow.
package net.orandja.shadowlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
