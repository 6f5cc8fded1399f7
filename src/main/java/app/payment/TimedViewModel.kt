/*
 * Adds a countdown to a clearing view model. The timer is built on create, started on start and
 * cancelled on destroy. Through ScreenCallbacks, urlFilter replaces the timeout, and onFinished
 * cancels the timer, runs onCompleted and notifies callbacks.
 */
package app.payment

internal abstract class TimedViewModel(
    appContext: AppContext?,
    sPayDataContract: SpayStateStore,
    clearSdkUtil: StateWrapper
) : ClearingViewModel(appContext, sPayDataContract, clearSdkUtil), ScreenCallbacks {
    override val urlFilter: (Long) -> Unit = TimeoutSetter(this)
    override val onFinished: () -> Unit = CancelAction(this)

    /**
     * The default is 4000 ms; the timer copies this value at ON_CREATE, so a timeout set through
     * urlFilter later does not affect a timer already built. With the 1000 ms interval, the
     * default gives four ticks.
     */
    private var timeoutMillis = 4000L
    private val intervalMillis = 1000L
    private lateinit var countDownTimer: OtpCountdownTimer

    override fun onLifecycleEvent(event: LifecycleEvent) {
        super.onLifecycleEvent(event)
        when (event) {
            LifecycleEvent.ON_CREATE -> {
                countDownTimer = OtpCountdownTimer(
                    timeoutMillis,
                    intervalMillis,
                    TickListener(this),
                    FinishListener(this)
                )
            }

            // ON_START or ON_DESTROY arriving before ON_CREATE would throw, because the lateinit
            // timer is not yet set.
            LifecycleEvent.ON_START -> countDownTimer.start()
            LifecycleEvent.ON_DESTROY -> countDownTimer.cancel()
            else -> { /* no-op */ }
        }
    }

    private class TimeoutSetter(
        private val viewModel: TimedViewModel
    ) : (Long) -> Unit {
        override fun invoke(p1: Long) {
            viewModel.timeoutMillis = p1
        }
    }

    private class CancelAction(
        private val viewModel: TimedViewModel
    ) : () -> Unit {
        override fun invoke() {
            with(viewModel) {
                countDownTimer.cancel()
                onCompleted?.invoke()
                notifyCallbacks()
            }
        }
    }
}
