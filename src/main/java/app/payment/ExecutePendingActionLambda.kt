/*
 * Invokes the view model listener's callback, doing nothing when either is null.
 */
package app.payment

class ExecutePendingActionLambda(private val viewModel: NoInternetConnectionViewModel) {
    suspend fun invoke() {
        val currentState = viewModel.listener
        if (currentState == null) return

        currentState.callback?.invoke()
    }
}
