package com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid of [spanCount] columns; GridLayoutManager does not use the context it is given.
 */
class WrapContentGridLayoutManager(spanCount: Int) : GridLayoutManager(null, spanCount) {
    constructor(context: Context?, spanCount: Int) : this(spanCount)
}
