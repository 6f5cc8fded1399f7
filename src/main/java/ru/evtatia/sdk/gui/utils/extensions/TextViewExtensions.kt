package ru.evtatia.sdk.gui.utils.extensions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView

/**
 * Tints the compound drawables of the text view with the given colour.
 */
fun TextView.tintDrawables(color: Int) {
    compoundDrawablesRelative.filterNotNull().forEach {
        it.mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
