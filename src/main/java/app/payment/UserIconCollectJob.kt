/*
 * Collects the client data flow into a UserIconCollector until the flow completes, with no
 * lifecycle gating.
 */
package app.payment

import android.content.Context
import kotlinx.coroutines.flow.Flow

class UserIconCollectJob(
    private val flow: Flow<ClientData>,
    private val binding: CardSheetBinding,
    private val context: Context,
) {
    suspend fun collect() {
        flow.collect(UserIconCollector(binding, context))
    }
}
