/*
 * Checks device security through the view model's repository and emits an empty payment state when
 * the device is secure, otherwise a fields result carrying the check's failure parameters.
 */
package app.payment

internal class AuthStateUpdateJob(
    private val viewModel: StateViewModel
) {
    fun update() {
        val securityCheck = viewModel.repository.checkDeviceSecurity()
        viewModel.stateSource.tryEmit(
            if (securityCheck.isSecure) {
                PaymentState.Empty
            } else {
                PaymentState.FieldsResult(
                    securityCheck.notSuccessParams
                )
            }
        )
    }
}
