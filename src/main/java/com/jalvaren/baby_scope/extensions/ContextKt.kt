@file:JvmName("ContextKt")

package com.jalvaren.baby_scope.extensions

import android.content.Context
import android.util.TypedValue

/**
 * Density-independent pixels to pixels on this device's screen.
 */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * The same, rounded down to whole pixels; without an argument it gives the 20dp side padding of
 * the name lists.
 */
fun Context.dpToPxToInt(dp: Float = 20f): Int = dpToPx(dp).toInt()

/**
 * The same for a whole number of dp, with the context passed in.
 */
fun dpToPx(context: Context, dp: Int): Float = context.dpToPx(dp.toFloat())
