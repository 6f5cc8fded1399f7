/*
 * Keeps the retry callback for the no-connection screen: onEvent ignores a null action, throws
 * IllegalStateException for any action that is not NoInternetConnectionArgs, and otherwise stores
 * that args' listener, which may itself be null.
 */
package app.payment

class NoInternetConnectionViewModel constructor(
    appContext: AppContext,
    spayStateStore: SpayStateStore,
    stateWrapper: StateWrapper
) : ClearingViewModel(appContext, spayStateStore, stateWrapper) {

    var listener: PaymentCallbackParcel? = null

    override fun onEvent(viewAction: BaseActionViewModel.ViewAction?) {
        if (viewAction == null) return
        val args = viewAction as? NoInternetConnectionArgs
            ?: throw IllegalStateException("No arguments passed to m0: $viewAction")
        listener = args.listener
    }

    data class NoInternetConnectionArgs(
        val listener: PaymentCallbackParcel?
    ) : BaseActionViewModel.ViewAction
}
