/*
 * Immutable row model: resource ids for colour and status icon, plus card text.
 */
package app.payment

data class BankCard(
    val backgroundColor: Int,
    val statusImage: Int,
    val name: String,
    val cardLogo: String?,
    val cardNumber: UiText,
)
