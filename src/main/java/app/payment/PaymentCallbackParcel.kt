package app.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentCallbackParcel(
    val callback: ((ReceiptPaidStatus?) -> Unit)?
) : Parcelable {

    // The callback cannot be parcelled: nothing is written and it is restored as null.
    private companion object : Parceler<PaymentCallbackParcel> {
        /**
         * A restored instance always has a null callback, so callers must handle a missing
         * callback.
         */
        override fun create(parcel: Parcel): PaymentCallbackParcel = PaymentCallbackParcel(null)

        override fun PaymentCallbackParcel.write(parcel: Parcel, flags: Int) {}
    }
}
