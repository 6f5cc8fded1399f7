/*
 * Holds the payment state as a read-only state flow that starts at Idle, wrapping each value in a
 * ValueBox.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CardStateHolder : StateRepository {
    private val mutableState =
        MutableStateFlow(ValueBox<PaymentState>(PaymentState.Idle))
    private val state: StateFlow<ValueBox<PaymentState>> = mutableState.asStateFlow()

    override fun getState() = state

    override fun updateState(income: PaymentState) {
        // Collectors of getState then receive this newly boxed value.
        mutableState.value = ValueBox(income)
    }
}
