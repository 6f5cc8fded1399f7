// Stand-in for com.yuyakaido.android:card-stack-view (CardStackLayoutManager): no registry serves that
// library. Own code: lays the adapter's cards out as a stack (the top card drawn last), moves the top
// card with a drag, and tells the listener in the library's order (dragging, disappeared, swiped,
// appeared; rewound, appeared; canceled).
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView

open class CardStackLayoutManager @JvmOverloads constructor(
    context: Context?,
    private val listener: CardStackListener = object : CardStackListener {
        override fun onCardDragging(direction: Direction, ratio: Float) {}
        override fun onCardSwiped(direction: Direction) {}
        override fun onCardRewound() {}
        override fun onCardCanceled() {}
        override fun onCardAppeared(view: View, position: Int) {}
        override fun onCardDisappeared(view: View, position: Int) {}
    }
) : RecyclerView.LayoutManager() {

    val setting = CardStackSetting()
    val state = CardStackState()

    var topPosition: Int
        get() = state.topPosition
        set(value) { state.topPosition = value }

    private var appearedPosition = -1

    // stackFrom, translationInterval, both scroll flags, rewindAnimationSetting and
    // overlayInterpolator are only stored here, because layout and drag never read them; the
    // library, by contrast, offsets the stacked cards by translationInterval toward stackFrom.
    fun setStackFrom(stackFrom: StackFrom) { setting.stackFrom = stackFrom }
    fun setVisibleCount(visibleCount: Int) { setting.visibleCount = visibleCount }
    fun setTranslationInterval(translationInterval: Float) { setting.translationInterval = translationInterval }
    fun setScaleInterval(scaleInterval: Float) { setting.scaleInterval = scaleInterval }
    fun setSwipeThreshold(swipeThreshold: Float) { setting.swipeThreshold = swipeThreshold }
    fun setMaxDegree(maxDegree: Float) { setting.maxDegree = maxDegree }
    fun setDirections(directions: List<Direction>) { setting.directions = directions }
    fun setCanScrollHorizontal(canScrollHorizontal: Boolean) { setting.canScrollHorizontal = canScrollHorizontal }
    fun setCanScrollVertical(canScrollVertical: Boolean) { setting.canScrollVertical = canScrollVertical }
    fun setSwipeableMethod(swipeableMethod: SwipeableMethod) { setting.swipeableMethod = swipeableMethod }
    fun setSwipeAnimationSetting(swipeAnimationSetting: SwipeAnimationSetting) { setting.swipeAnimationSetting = swipeAnimationSetting }
    fun setRewindAnimationSetting(rewindAnimationSetting: RewindAnimationSetting) { setting.rewindAnimationSetting = rewindAnimationSetting }
    fun setOverlayInterpolator(overlayInterpolator: Interpolator) { setting.overlayInterpolator = overlayInterpolator }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, s: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = s.itemCount
        if (count == 0) return
        val last = minOf(topPosition + setting.visibleCount, count) - 1
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            view.translationX = 0f
            view.rotation = 0f
            val depth = position - topPosition
            val scale = Math.pow(setting.scaleInterval.toDouble(), depth.toDouble()).toFloat()
            view.scaleX = scale
            view.scaleY = scale
        }
        if (topPosition < count && appearedPosition != topPosition) {
            appearedPosition = topPosition
            topView()?.let { listener.onCardAppeared(it, topPosition) }
        }
    }

    fun topView(): View? = (0 until childCount).map { getChildAt(it)!! }.firstOrNull { getPosition(it) == topPosition }

    // Only the horizontal offset moves the card, and only Left or Right is reported; the library
    // also drags vertically and reports Top or Bottom when those directions are allowed.
    internal fun drag(dx: Float) {
        val view = topView() ?: return
        view.translationX = dx
        view.rotation = setting.maxDegree * dx / maxOf(width, 1)
        val ratio = minOf(Math.abs(dx) / (maxOf(width, 1) * setting.swipeThreshold), 1f)
        listener.onCardDragging(if (dx < 0) Direction.Left else Direction.Right, ratio)
    }

    internal fun release(dx: Float) {
        val view = topView() ?: return
        val direction = if (dx < 0) Direction.Left else Direction.Right
        if (Math.abs(dx) >= maxOf(width, 1) * setting.swipeThreshold && direction in setting.directions) {
            swipeTop(direction)
        } else {
            view.translationX = 0f
            view.rotation = 0f
            listener.onCardCanceled()
        }
    }

    // Moves to the next card at once with no exit animation, whereas the library animates the
    // swipe using swipeAnimationSetting's duration and interpolator.
    internal fun swipeTop(direction: Direction) {
        if (topPosition >= itemCount) return
        topView()?.let { listener.onCardDisappeared(it, topPosition) }
        topPosition++
        listener.onCardSwiped(direction)
        requestLayout()
    }

    internal fun rewindTop() {
        if (topPosition == 0) return
        topView()?.let { listener.onCardDisappeared(it, topPosition) }
        topPosition--
        listener.onCardRewound()
        requestLayout()
    }

    internal fun scrollTo(position: Int) {
        if (position < 0 || position >= itemCount) return
        topPosition = position
        requestLayout()
    }

    override fun scrollToPosition(position: Int) = scrollTo(position)
}
