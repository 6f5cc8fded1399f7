/*
 * Implements PaywallDestinyView as a recording proxy, so view calls survive detach and reattach.
 * Each method wraps its arguments in a ViewCommand and passes it to viewCommands.beforeApply, then
 * sends it to every attached view, then calls afterApply. The strategy class given to each command
 * decides what the queue keeps for views that attach later. AddToEndSingleStrategy keeps only the
 * latest command with the same tag, while SkipStrategy stores nothing. With no view attached, a
 * method returns right after beforeApply, so only stored commands ever reach the view, replayed
 * through each command's apply. For the methods PaywallDestinyView declares, these strategies
 * match its annotations.
 */
package com.jalvaren.baby_scope.ui.paywall_destiny

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `PaywallDestinyView$$State` :
    MvpViewState<PaywallDestinyView>(),
    PaywallDestinyView {

    override fun updatePrices(prices: List<ProductDetail>) {
        val command = UpdatePricesCommand(prices)

        // The command must be queued before the attach check, or a call made while detached would
        // be lost rather than replayed later.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped and the queued command waits for the next
        // attach.
        if (hasNotView()) return

        // Every attached view gets the same prices list instance; nothing is copied here.
        for (view in views) view.updatePrices(prices)

        viewCommands.afterApply(command)
    }

    /**
     * Tagged "updatePrices" under AddToEndSingleStrategy, so if prices are sent twice while
     * detached, only the second list is replayed.
     */
    class UpdatePricesCommand(val prices: List<ProductDetail>) :
        ViewCommand<PaywallDestinyView>("updatePrices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.updatePrices(prices)
        }
    }

    override fun showToastSuccessPayment() {
        val command = ShowToastSuccessPaymentCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showToastSuccessPayment()

        viewCommands.afterApply(command)
    }
    /**
     * Stored under AddToEndSingleStrategy, so this call is replayed each time a view attaches
     * until a newer command with the same tag replaces it.
     */
    class ShowToastSuccessPaymentCommand : ViewCommand<PaywallDestinyView>("showToastSuccessPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.showToastSuccessPayment()
        }
    }

    
    override fun getAttempts() {
        val command = GetAttemptsCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.getAttempts()

        viewCommands.afterApply(command)
    }
    /**
     * Kept in the queue, so a view that attaches later still receives getAttempts once, as the
     * latest command with this tag.
     */
    class GetAttemptsCommand : ViewCommand<PaywallDestinyView>("getAttempts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.getAttempts()
        }
    }

    
    override fun confirmPay(consumeParams: ConsumeParams?, purchase: Purchase?) {
        val command = ConfirmPayCommand(consumeParams, purchase)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.confirmPay(consumeParams, purchase)

        viewCommands.afterApply(command)
    }
    /**
     * SkipStrategy means a purchase confirmation reaches only the views attached at call time; a
     * detached view never sees it.
     */
    class ConfirmPayCommand(val consumeParams: ConsumeParams?, val purchase: Purchase?) : ViewCommand<PaywallDestinyView>("confirmPay", SkipStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.confirmPay(consumeParams, purchase)
        }
    }

    
    override fun puySuccess() {
        val command = PuySuccessCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.puySuccess()

        viewCommands.afterApply(command)
    }
    /**
     * Not stored, so a payment success reported while no view is attached is dropped rather than
     * delivered later.
     */
    class PuySuccessCommand : ViewCommand<PaywallDestinyView>("puySuccess", SkipStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.puySuccess()
        }
    }

    
    override fun goToMainScreen() {
        val command = GoToMainScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.goToMainScreen()

        viewCommands.afterApply(command)
    }
    /**
     * Navigation is not replayed; under SkipStrategy it runs once, and only on views attached at
     * that moment.
     */
    class GoToMainScreenCommand : ViewCommand<PaywallDestinyView>("goToMainScreen", SkipStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.goToMainScreen()
        }
    }

    
    override fun showErrorPromoDialog() {
        val command = ShowErrorPromoDialogCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showErrorPromoDialog()

        viewCommands.afterApply(command)
    }
    /**
     * This is the error callback of the presenter's setDestiny. Under SkipStrategy it is lost if
     * no view is attached when that stream fails.
     */
    class ShowErrorPromoDialogCommand : ViewCommand<PaywallDestinyView>("showErrorPromoDialog", SkipStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.showErrorPromoDialog()
        }
    }

    
    override fun initTextGender(gender: String) {
        val command = InitTextGenderCommand(gender)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.initTextGender(gender)

        viewCommands.afterApply(command)
    }
    /**
     * The gender text is kept, so a recreated view gets the last gender string on attach without
     * the presenter sending it again.
     */
    class InitTextGenderCommand(val gender: String) : ViewCommand<PaywallDestinyView>("initTextGender", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.initTextGender(gender)
        }
    }

    
    override fun showNameDescriptionFromDestiny() {
        val command = ShowNameDescriptionFromDestinyCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showNameDescriptionFromDestiny()

        viewCommands.afterApply(command)
    }
    class ShowNameDescriptionFromDestinyCommand : ViewCommand<PaywallDestinyView>("showNameDescriptionFromDestiny", SkipStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.showNameDescriptionFromDestiny()
        }
    }

    
    override fun start3DSecure(url: String) {
        val command = Start3DSecureCommand(url)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.start3DSecure(url)

        viewCommands.afterApply(command)
    }
    /**
     * The url is held only for this one dispatch; SkipStrategy keeps no copy for later views.
     */
    class Start3DSecureCommand(val url: String) : ViewCommand<PaywallDestinyView>("start3DSecure", SkipStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.start3DSecure(url)
        }
    }

    
    override fun startConfirmSPay(url: String) {
        val command = StartConfirmSPayCommand(url)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.startConfirmSPay(url)

        viewCommands.afterApply(command)
    }
    /**
     * Like start3DSecure, the confirmation url goes to currently attached views only and is never
     * replayed.
     */
    class StartConfirmSPayCommand(val url: String) : ViewCommand<PaywallDestinyView>("startConfirmSPay", SkipStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.startConfirmSPay(url)
        }
    }

    
    override fun startConfirmSBP(url: String) {
        val command = StartConfirmSBPCommand(url)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.startConfirmSBP(url)

        viewCommands.afterApply(command)
    }
    /**
     * Same skip behaviour as the other confirmation commands; each call is delivered at most once
     * per attached view.
     */
    class StartConfirmSBPCommand(val url: String) : ViewCommand<PaywallDestinyView>("startConfirmSBP", SkipStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.startConfirmSBP(url)
        }
    }

    
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showToast(message)

        viewCommands.afterApply(command)
    }
    /**
     * Stored under AddToEndSingleStrategy, so the last message is shown again when a view
     * re-attaches.
     */
    class ShowToastCommand(val message: String) : ViewCommand<PaywallDestinyView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.showToast(message)
        }
    }

    
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showProgressBar()

        viewCommands.afterApply(command)
    }
    /**
     * Show and hide use different tags, so both can sit in the queue and replay in call order. For
     * example, show then hide gives [show, hide], and the view ends up hidden.
     */
    class ShowProgressBarCommand : ViewCommand<PaywallDestinyView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.showProgressBar()
        }
    }

    
    override fun hideProgressBar() {
        val command = HideProgressBarCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideProgressBar()

        viewCommands.afterApply(command)
    }
    /**
     * A second hideProgressBar removes the earlier hide command and goes to the queue's end, so it
     * then replays after any show command.
     */
    class HideProgressBarCommand : ViewCommand<PaywallDestinyView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.hideProgressBar()
        }
    }

    
    override fun showError(error: UserError, onCancel: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        val command = ShowErrorCommand(error, onCancel, onRetry)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showError(error, onCancel, onRetry)

        viewCommands.afterApply(command)
    }
    /**
     * The cancel and retry lambdas are captured here. Because of SkipStrategy they are never kept
     * in the queue or replayed to a later view.
     */
    class ShowErrorCommand(val error: UserError, val onCancel: (Any?) -> Unit, val onRetry: (Any?) -> Unit) : ViewCommand<PaywallDestinyView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PaywallDestinyView) {
            view.showError(error, onCancel, onRetry)
        }
    }
}
