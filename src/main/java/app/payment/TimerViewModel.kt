/*
 * View model that runs a countdown across screen lifecycle events. When the countdown finishes it
 * launches the session id restore and calls onCompleted. The timer is rebuilt on Start from
 * remainingMillis, started on Resume and cancelled on Pause. The callback from getUrlFilter writes
 * its value into remainingMillis, which the next Start uses as the timer length.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TimerViewModel(
    context: AppContext,
    sPayDataContract: SPayDataContract,
    private val restoreSessionIdUseCase: StateHolder
) : BaseActionViewModel(context, sPayDataContract), ScreenCallbacks {
    private val mutableState = MutableStateFlow<AppState?>(null)
    val state = mutableState.asStateFlow()
    /**
     * Starts at 4000 ms, so with 1000 ms ticks the first countdown lasts four seconds.
     */
    private var remainingMillis = 4000L
    private val tickIntervalMillis = 1000L
    private lateinit var timer: OtpCountdownTimer
    override fun getUrlFilter(): (Long) -> Unit =
        {
            remainingMillis = it
        }

    override fun getOnFinished(): () -> Unit =
        {
            viewModelScope.launch { restoreSessionIdUseCase(this@TimerViewModel) }
            onCompleted?.invoke()
        }

    override fun onLifecycleEvent(event: LifecycleEvent) {
        super.onLifecycleEvent(event)
        when (event) {
            LifecycleEvent.Start -> {
                timer = OtpCountdownTimer(
                    remainingMillis,
                    tickIntervalMillis,
                    OtpTickListener(this),
                    OtpFinishListener(this)
                )

            }

            // timer is lateinit, so a Resume or Pause before any Start throws
            // UninitializedPropertyAccessException.
            LifecycleEvent.Resume -> timer.start()
            LifecycleEvent.Pause -> timer.cancel()
            else -> Unit
        }
    }
}
