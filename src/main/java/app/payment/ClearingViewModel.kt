/*
 * Extends the callback step with cleanup: once the base callbacks have run, every stored SDK state
 * entry is cleared and the button's subcomponent is reset.
 */
package app.payment

import spay.sdk.view.SPayButton

internal abstract class ClearingViewModel(
    manager: AppContext,
    sPayDataContract: SpayStateStore,
    private val clearSdkUtil: StateWrapper
) : BaseActionViewModel(manager, sPayDataContract) {

    internal override fun notifyCallbacks() {
        super.notifyCallbacks()
        clearSdkUtil.sPayDataContract.clear(SpayStateStore.StoreKey.ALL)
        SPayButton.clearSubComponent()
    }

}
