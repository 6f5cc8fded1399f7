/*
 * Passes every touch on the view to holder.clickShareBtn and returns false, so the view's own
 * touch and click handling still runs.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.view.MotionEvent
import android.view.View

class CardStackAdapterViewHolderTouchListener(
    private val holder: CardStackAdapter.ViewHolder
) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        holder.clickShareBtn(view, event)
        return false
    }


}
