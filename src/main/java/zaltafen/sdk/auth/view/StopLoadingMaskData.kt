/*
 * A Runnable that keeps a ZaltaFenButton reference, but its run method throws NullPointerException
 * without using the button.
 */
package zaltafen.sdk.auth.view

internal class StopLoadingMaskData(private val button: ZaltaFenButton) : Runnable {
    override fun run() {
        throw NullPointerException()
    }
}
