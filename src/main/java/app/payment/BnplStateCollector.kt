/*
 * Collects every BnplButtonData from the flow into a new BnplStateUpdater, with no lifecycle
 * gating of its own.
 */
package app.payment

import android.content.Context

import kotlinx.coroutines.flow.Flow

internal class BnplStateCollector(
    private val flow: Flow<BnplButtonData>,
    private val binding: CardSheetBinding,
    private val context: Context
) {

    suspend operator fun invoke() = flow.collect(BnplStateUpdater(binding, context))
}
