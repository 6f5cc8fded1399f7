package com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment

import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid of [spanCount] columns; GridLayoutManager does not use the context it is given.
 */
class WrapContentGridLayoutManager(spanCount: Int) : GridLayoutManager(null, spanCount)
