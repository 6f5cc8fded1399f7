/*
 * A Runnable whose run method always throws NullPointerException.
 */
package zaltafen.sdk.auth.view

internal class ReStartAnimRun : Runnable {
    override fun run() {
        throw NullPointerException()
    }
}
