/*
 * When invoked with true, shows a PaymentFragment as the single bottom sheet in the receipt
 * fragment's parent fragment manager; false does nothing.
 */
package app.payment

internal class BnplSheetLauncher(val fragment: ReceiptSheetFragment) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        if (show) {
            BottomSheetHelper.showSingleBottomSheet(
                dialog = PaymentFragment(),
                fragmentManager = fragment.parentFragmentManager,
                tag = "BNPL_BOTTOM_SHEET_FRAGMENT",
            )
        }
    }
}
