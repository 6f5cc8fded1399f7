/*
 * A ClickableSpan whose click handler always throws a NullPointerException.
 */
package com.jalvaren.baby_scope.extensions

import android.text.style.ClickableSpan
import android.view.View

class PlaceholderClickableSpan : ClickableSpan() {
    override fun onClick(view: View) {
        throw NullPointerException()
    }
}
