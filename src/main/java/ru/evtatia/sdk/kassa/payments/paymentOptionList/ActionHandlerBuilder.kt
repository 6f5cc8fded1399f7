/*
 * Passes the held action to the store's handler on an Out.Builder, which makes it a builder
 * function.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

internal class ActionHandlerBuilder(
    private val presenter: OptionListStore,
    private val action: OptionListAction
) : (Out.Builder) -> Unit {
    override fun invoke(builder: Out.Builder) {
        // The action must be a Select, or the cast throws ClassCastException.
        with(presenter) { builder.handleAction(action as OptionListAction.Select) }
    }
}
