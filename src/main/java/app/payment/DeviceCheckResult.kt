/*
 * Pairs a secure flag with an insertion-ordered map from FraudcheckParam to text.
 */
package app.payment

data class DeviceCheckResult(
    val isSecure: Boolean,
    val notSuccessParams: LinkedHashMap<FraudcheckParam, String>
)
