/*
 * Base for view models that report a close request to the app context and then fire the completion
 * and dismissal callbacks. Subclasses may override onEvent, onLifecycleEvent or notifyCallbacks.
 */
package app.payment

import androidx.lifecycle.ViewModel

internal abstract class BaseActionViewModel(
    internal val manager: AppContext,
    internal val sPayDataContract: SpayStateStore
) : ViewModel() {

    var onCompleted: (() -> Unit)? = null
    var onDismissed: (() -> Unit)? = null
    open fun onEvent(event: ViewAction) {}
    fun performAction(actionName: NetworkErrorType) = manager.performAction(actionName, null)
    open fun onLifecycleEvent(event: LifecycleEvent) {
        when (event) {
            // Only ON_CANCEL acts: it reports MANUALLY_CLOSED with a null second argument, then
            // runs notifyCallbacks, so onCompleted fires before onDismissed.
            LifecycleEvent.ON_CANCEL -> performAction(NetworkErrorType.MANUALLY_CLOSED).also { notifyCallbacks() }
            else -> {}
        }
    }
    internal open fun notifyCallbacks() {
        onCompleted?.invoke()
        onDismissed?.invoke()
    }

    interface ViewAction

    enum class LifecycleEvent {
        ON_CANCEL,
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY
    }
}
