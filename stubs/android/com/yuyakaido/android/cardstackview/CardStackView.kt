// Stand-in for com.yuyakaido.android:card-stack-view (CardStackView): no registry serves that
// library, so this small RecyclerView subclass shows the cards of its adapter as a stack whose top
// card is swiped by touch or by swipe(), and brought back by rewind(). Own code, not the library's.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

open class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var downX = 0f
    private var downY = 0f

    fun swipe() {
        (layoutManager as? CardStackLayoutManager)?.swipeTop(layoutManager!!.let {
            (it as CardStackLayoutManager).setting.swipeAnimationSetting.direction
        })
    }

    fun rewind() {
        (layoutManager as? CardStackLayoutManager)?.rewindTop()
    }

    /**
     * Jumps without animation, and any position behind the top rewinds just one card; the library
     * instead animates a swipe or rewind toward the given position.
     */
    override fun smoothScrollToPosition(position: Int) {
        val manager = layoutManager as? CardStackLayoutManager ?: return super.smoothScrollToPosition(position)
        if (position < manager.topPosition) manager.rewindTop() else manager.scrollTo(position)
    }

    override fun scrollToPosition(position: Int) {
        val manager = layoutManager as? CardStackLayoutManager ?: return super.scrollToPosition(position)
        manager.scrollTo(position)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val manager = layoutManager as? CardStackLayoutManager ?: return super.onInterceptTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = e.x; downY = e.y }
            MotionEvent.ACTION_MOVE -> return manager.setting.canDrag() &&
                    Math.abs(e.x - downX) > Math.abs(e.y - downY) && Math.abs(e.x - downX) > 16f
        }
        return false
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val manager = layoutManager as? CardStackLayoutManager ?: return super.onTouchEvent(e)
        if (!manager.setting.canDrag()) return false
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = e.x; downY = e.y }
            MotionEvent.ACTION_MOVE -> manager.drag(e.x - downX)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> manager.release(e.x - downX)
        }
        return true
    }
}
