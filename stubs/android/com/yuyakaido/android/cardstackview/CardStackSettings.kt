// Stand-in for com.yuyakaido.android:card-stack-view (Direction, StackFrom, SwipeableMethod, Duration,
// SwipeAnimationSetting, RewindAnimationSetting, the manager's setting and state): no registry serves
// that library, so these hold just what the app sets and reads.
package com.yuyakaido.android.cardstackview

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField val HORIZONTAL = listOf(Left, Right)
        @JvmField val VERTICAL = listOf(Top, Bottom)
        @JvmField val FREEDOM = listOf(Left, Right, Top, Bottom)
    }
}

enum class StackFrom { None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right }

enum class SwipeableMethod { AutomaticAndManual, Automatic, Manual, None }

enum class Duration(@JvmField val duration: Int) { Fast(100), Normal(200), Slow(500) }

class SwipeAnimationSetting private constructor(
    val direction: Direction, val duration: Int, val interpolator: Interpolator
) {
    class Builder {
        private var direction = Direction.Right
        private var duration = Duration.Normal.duration
        private var interpolator: Interpolator = LinearInterpolator()
        fun setDirection(direction: Direction) = apply { this.direction = direction }
        fun setDuration(duration: Int) = apply { this.duration = duration }
        fun setInterpolator(interpolator: Interpolator) = apply { this.interpolator = interpolator }
        fun build() = SwipeAnimationSetting(direction, duration, interpolator)
    }
}

class RewindAnimationSetting private constructor(
    val direction: Direction, val duration: Int, val interpolator: Interpolator
) {
    class Builder {
        private var direction = Direction.Bottom
        private var duration = Duration.Normal.duration
        private var interpolator: Interpolator = LinearInterpolator()
        fun setDirection(direction: Direction) = apply { this.direction = direction }
        fun setDuration(duration: Int) = apply { this.duration = duration }
        fun setInterpolator(interpolator: Interpolator) = apply { this.interpolator = interpolator }
        fun build() = RewindAnimationSetting(direction, duration, interpolator)
    }
}

class CardStackSetting {
    var stackFrom = StackFrom.None
    var visibleCount = 3
    var translationInterval = 8f
    var scaleInterval = 0.95f
    var swipeThreshold = 0.3f
    var maxDegree = 20f
    var directions: List<Direction> = Direction.HORIZONTAL
    var canScrollHorizontal = true
    var canScrollVertical = true
    var swipeableMethod = SwipeableMethod.AutomaticAndManual
    var swipeAnimationSetting = SwipeAnimationSetting.Builder().build()
    var rewindAnimationSetting = RewindAnimationSetting.Builder().build()
    var overlayInterpolator: Interpolator = LinearInterpolator()

    fun canDrag() = swipeableMethod == SwipeableMethod.AutomaticAndManual || swipeableMethod == SwipeableMethod.Manual
}

/**
 * Holds only the top position, and the drag offset lives in the top view's translationX; the
 * library's state also tracks a status and the dx and dy of a drag.
 */
class CardStackState {
    var topPosition = 0
}
