/*
 * Turns navigation events into bottom sheets, shown through the owner's parent fragment manager.
 * Each kind of event gets its own sheet type and its own tag, and any other event does nothing.
 */
package app.payment

import androidx.core.os.bundleOf

class NavigationEventHandler(
    private val owner: PaymentFragment,
) : (NavigationEvent) -> Unit {

    override fun invoke(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Agreement -> {
                val fragment = BnplAgreementSheet().apply {
                    // The target URI is passed to the sheet in its arguments under the key "URI".
                    arguments = bundleOf("URI" to event.uri)
                }
                BottomSheetHelper.showSingleBottomSheet(
                    fragment,
                    owner.parentFragmentManager,
                    "BNPL_AGREEMENT_BOTTOM_SHEET_FRAGMENT"
                )
            }
            NavigationEvent.Order -> {
                val fragment = OrderBottomSheetFragment()
                BottomSheetHelper.showSingleBottomSheet(
                    fragment,
                    owner.parentFragmentManager,
                    "OrderBottomSheetFragment"
                )
            }
            else -> {}
        }
    }
}
