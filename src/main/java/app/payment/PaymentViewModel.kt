/*
 * Payment screen view model that inherits the clearing close behavior. It exposes a read-only
 * boxed Boolean state that starts as false.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class PaymentViewModel(
    manager: AppContext,
    sPayDataContract: SpayStateStore,
    clearSdkUtil: StateWrapper
) : ClearingViewModel(manager, sPayDataContract, clearSdkUtil) {

    private val _state = MutableStateFlow<ValueBox<Boolean>>(ValueBox(false))
    val state: StateFlow<ValueBox<Boolean>> = _state.asStateFlow()
}
