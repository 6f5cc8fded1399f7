/*
 * Relays each paywall view call to every attached view and records it in Moxy's command queue
 * according to its strategy. Each method builds a command object, lets viewCommands.beforeApply
 * store or ignore it, returns early when no view is attached, and otherwise calls the same method
 * on every view before afterApply. Commands under AddToEndSingleStrategy stay queued and are
 * replayed through apply() when a view attaches. Skip commands are lost if no view is present at
 * call time. The inner command classes capture each call's arguments for that replay.
 */
package com.jalvaren.baby_scope.ui.compatibility_paywall

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implements the view interface itself, so a presenter calls it as if it were a view. The views
 * set and the viewCommands queue are both inherited from MvpViewState.
 */
open class `CompabilityPaywallView$$State`: MvpViewState<CompabilityPaywallView>(), CompabilityPaywallView {
	final override fun goToMainScreen() {
		val command = GoToMainScreenCommand("goToMainScreen", SkipStrategy::class.java)
		// beforeApply runs before the no-view check, so the strategy sees the command even when
		// nobody is attached. SkipStrategy keeps nothing, so this navigation is dropped if the
		// screen is detached.
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.goToMainScreen()
		}
		// Reached only when at least one view received the call.
		viewCommands.afterApply(command)
	}
	final override fun hideProgressBar() {
		val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
		// Under AddToEndSingle a new hide replaces any earlier queued hide and moves to the end.
		// After show, hide, show the queue holds hide then show, so a reattached view ends with
		// the bar visible.
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.hideProgressBar()
		}
		viewCommands.afterApply(command)
	}
	final override fun initText() {
		val command = InitTextCommand("initText", AddToEndSingleStrategy::class.java)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.initText()
		}
		viewCommands.afterApply(command)
	}
	final override fun puySuccess() {
		val command = PuySuccessCommand("puySuccess", SkipStrategy::class.java)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.puySuccess()
		}
		viewCommands.afterApply(command)
	}
	final override fun showCompabilityScreen() {
		val command = ShowCompabilityScreenCommand("showCompabilityScreen", SkipStrategy::class.java)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showCompabilityScreen()
		}
		viewCommands.afterApply(command)
	}
	final override fun showErrorPromoDialog() {
		val command = ShowErrorPromoDialogCommand("showErrorPromoDialog", SkipStrategy::class.java)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showErrorPromoDialog()
		}
		viewCommands.afterApply(command)
	}
	final override fun showProgressBar() {
		val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showProgressBar()
		}
		viewCommands.afterApply(command)
	}
	final override fun showToastSuccessPayment() {
		val command = ShowToastSuccessPaymentCommand("showToastSuccessPayment", AddToEndSingleStrategy::class.java)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showToastSuccessPayment()
		}
		viewCommands.afterApply(command)
	}
	final override fun confirmPay(params: ConsumeParams?, purchase: Purchase?) {
		// With SkipStrategy the consume params and purchase go only to views attached now; the
		// command object holds them, but the queue does not keep it.
		val command = ConfirmPayCommand(params, purchase)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.confirmPay(params, purchase)
		}
		viewCommands.afterApply(command)
	}
	/**
	 * The callbacks are only passed through to each view, never invoked here. Under SkipStrategy
	 * an error raised while detached is not shown later.
	 */
	final override fun showError(userError: UserError, callback: ((Any?) -> Unit), refreshCallback: ((Any?) -> Unit)) {
		val command = ShowErrorCommand(userError, callback, refreshCallback)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showError(userError, callback, refreshCallback)
		}
		viewCommands.afterApply(command)
	}
	final override fun showToast(message: String) {
		// Unlike showError, a toast is queued under AddToEndSingle, so only the most recent
		// message survives and is shown again when a view reattaches.
		val command = ShowToastCommand(message)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showToast(message)
		}
		viewCommands.afterApply(command)
	}
	final override fun start3DSecure(newPaymentUrl2: String) {
		val command = Start3DSecureCommand(newPaymentUrl2)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.start3DSecure(newPaymentUrl2)
		}
		viewCommands.afterApply(command)
	}
	final override fun startConfirmSPay(pareq: String) {
		val command = StartConfirmSPayCommand(pareq)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.startConfirmSPay(pareq)
		}
		viewCommands.afterApply(command)
	}
	final override fun updatePrices(skuDetailsList: MutableList<SkuDetails>?) {
		// The list reference is stored without copying, so later changes to the same list show up
		// on replay. A null list is passed through unchanged.
		val command = UpdatePricesCommand(skuDetailsList)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.updatePrices(skuDetailsList)
		}
		viewCommands.afterApply(command)
	}
	inner class UpdatePricesCommand(skuDetailsList: MutableList<SkuDetails>?) : ViewCommand<CompabilityPaywallView>("updatePrices", AddToEndSingleStrategy::class.java) {
		val skuDetailsList: MutableList<SkuDetails>? = skuDetailsList
		override fun apply(view: CompabilityPaywallView) {
			view.updatePrices(skuDetailsList)
		}
	}
	/**
	 * Tag and strategy come from the caller. showToastSuccessPayment passes
	 * AddToEndSingleStrategy, so this command is queued and can fire again on reattach.
	 */
	inner class ShowToastSuccessPaymentCommand(tag: String, strategy: Class<out StateStrategy>?) : ViewCommand<CompabilityPaywallView>(tag, strategy) {
		override fun apply(view: CompabilityPaywallView) {
			view.showToastSuccessPayment()
		}
	}
	/**
	 * arg0 and arg1 hold the consume parameters and the purchase in call order, for apply().
	 */
	inner class ConfirmPayCommand(args0: ConsumeParams?, args1: Purchase?) : ViewCommand<CompabilityPaywallView>("confirmPay", SkipStrategy::class.java) {
		val arg0: ConsumeParams? = args0
		val arg1: Purchase? = args1
		override fun apply(view: CompabilityPaywallView) {
			view.confirmPay(arg0, arg1)
		}
	}
	inner class PuySuccessCommand(tag: String, strategy: Class<out StateStrategy>?) : ViewCommand<CompabilityPaywallView>(tag, strategy) {
		override fun apply(view: CompabilityPaywallView) {
			view.puySuccess()
		}
	}
	inner class GoToMainScreenCommand(tag: String, strategy: Class<out StateStrategy>?) : ViewCommand<CompabilityPaywallView>(tag, strategy) {
		override fun apply(view: CompabilityPaywallView) {
			view.goToMainScreen()
		}
	}
	inner class ShowErrorPromoDialogCommand(tag: String, strategy: Class<out StateStrategy>?) : ViewCommand<CompabilityPaywallView>(tag, strategy) {
		override fun apply(view: CompabilityPaywallView) {
			view.showErrorPromoDialog()
		}
	}
	inner class InitTextCommand(tag: String, strategy: Class<out StateStrategy>?) : ViewCommand<CompabilityPaywallView>(tag, strategy) {
		override fun apply(view: CompabilityPaywallView) {
			view.initText()
		}
	}
	inner class ShowCompabilityScreenCommand(tag: String, strategy: Class<out StateStrategy>?) : ViewCommand<CompabilityPaywallView>(tag, strategy) {
		override fun apply(view: CompabilityPaywallView) {
			view.showCompabilityScreen()
		}
	}
	/**
	 * Keeps the URL string for apply(), though under SkipStrategy the command is not held in the
	 * queue.
	 */
	inner class Start3DSecureCommand(newPaymentUrl2: String) : ViewCommand<CompabilityPaywallView>("start3DSecure", SkipStrategy::class.java) {
		val newPaymentUrl2: String = newPaymentUrl2
		override fun apply(view: CompabilityPaywallView) {
			view.start3DSecure(newPaymentUrl2)
		}
	}
	/**
	 * Holds the pareq string unchanged for apply(), with the same Skip behaviour as the 3-D Secure
	 * command.
	 */
	inner class StartConfirmSPayCommand(pareq: String) : ViewCommand<CompabilityPaywallView>("startConfirmSPay", SkipStrategy::class.java) {
		val pareq: String = pareq
		override fun apply(view: CompabilityPaywallView) {
			view.startConfirmSPay(pareq)
		}
	}
	inner class ShowToastCommand(message: String) : ViewCommand<CompabilityPaywallView>("showToast", AddToEndSingleStrategy::class.java) {
		val message: String = message
		override fun apply(view: CompabilityPaywallView) {
			view.showToast(message)
		}
	}
	/**
	 * Show and hide are separate command classes, so AddToEndSingle keeps one of each rather than
	 * letting one replace the other.
	 */
	inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>?) : ViewCommand<CompabilityPaywallView>(tag, strategy) {
		override fun apply(view: CompabilityPaywallView) {
			view.showProgressBar()
		}
	}
	inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>?) : ViewCommand<CompabilityPaywallView>(tag, strategy) {
		override fun apply(view: CompabilityPaywallView) {
			view.hideProgressBar()
		}
	}
	/**
	 * The constructor names action and ok map to showError's callback and refreshCallback, in that
	 * order.
	 */
	inner class ShowErrorCommand(e: UserError, action: ((Any?) -> Unit), ok: ((Any?) -> Unit)) : ViewCommand<CompabilityPaywallView>("showError", SkipStrategy::class.java) {
		val e: UserError = e
		val action: ((Any?) -> Unit) = action
		val ok: ((Any?) -> Unit) = ok
		override fun apply(view: CompabilityPaywallView) {
			view.showError(e, action, ok)
		}
	}
}
