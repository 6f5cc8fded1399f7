/*
 * Forwards a permissions granted or denied broadcast to the callback as that same action string. A
 * missing or unknown action returns early, and the receiver stays registered.
 */
package app.payment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import spay.sdk.view.SPayButton

class PermissionResultReceiver(
    private val callback: SPayButton.Companion.PermissionCallback,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        val status = when (action) {
            "action_permissions_granted" -> {
                "action_permissions_granted"
            }
            "action_permissions_denied" -> {
                "action_permissions_denied"
            }
            else -> return
        }
        // Delivers a single permission result, then stops listening
        callback.invoke(status)
        context.unregisterReceiver(this)
    }
}
