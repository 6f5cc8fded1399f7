/*
 * NestedScrollView whose touch scrolling can be switched off: while swipeEnabled is false it
 * neither intercepts nor consumes touches, leaving them to other views.
 */
package com.jalvaren.baby_scope

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class CustomNestedScrollView(context: Context, attrs: AttributeSet?) :
    androidx.core.widget.NestedScrollView(context, attrs) {

    /**
     * Starts false, so a newly created view ignores scroll gestures until code turns this on.
     */
    var swipeEnabled = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(ev)
        } else false
    }
}
