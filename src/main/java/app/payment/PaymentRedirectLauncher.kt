/*
 * Acts as a function that opens a URL by explicitly starting RedirectActivity with ACTION_VIEW and
 * the parsed URI, using the button's context.
 */
package app.payment

import android.content.Intent
import android.net.Uri
import spay.sdk.RedirectActivity
import spay.sdk.view.SPayButton

internal class PaymentRedirectLauncher(
    private val button: SPayButton
) : (String) -> Unit {

    override fun invoke(url: String) {
        // The explicit activity class means this intent is never offered to other apps that handle
        // views.
        button.context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url),
                button.context,
                RedirectActivity::class.java
            )
        )
    }
}
