/*
 * Sits between PaywallWeddingPresenter and its attached screens. Each view method wraps the call
 * in a ViewCommand and registers it with viewCommands.beforeApply, then calls every attached view
 * directly and finishes with afterApply. The strategy on each command decides what a view that
 * attaches later receives. AddToEndSingleStrategy keeps the newest command of that kind for
 * replay, while SkipStrategy keeps nothing, so navigation, dialogs and 3-D Secure launches reach
 * only views present at the moment. With no view attached, a method returns right after
 * beforeApply.
 */
package com.jalvaren.baby_scope.ui.paywall_wedding

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class PaywallWeddingViewState : MvpViewState<PaywallWeddingView>(), PaywallWeddingView {

    /**
     * Show and hide are separate command classes, so each keeps its own latest entry. Show, hide,
     * show leaves the queue as hide then show, and a view attaching later replays both and ends
     * with the bar visible.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        // beforeApply has already stored the command when its strategy keeps it, so returning here
        // still lets a later view get it through replay; afterApply runs only when views were
        // called.
        if(hasNotView()){
            return
        }

        // views holds every currently attached view, so each one receives the call directly rather
        // than through the command's apply.
        views.forEach { view ->
            view.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One initText command stays queued, so every view that attaches afterwards, such as a
     * recreated screen, sets its text again.
     */
    override fun initText() {
        val command = InitTextCommand("initText", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.initText()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation is not kept, so if no view is attached at this moment the move to the main screen
     * is lost instead of being repeated on the next attach.
     */
    override fun goToMainScreen() {
        val command = GoToMainScreenCommand("goToMainScreen", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.goToMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorPromoDialog() {
        val command = ShowErrorPromoDialogCommand("showErrorPromoDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.showErrorPromoDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept under AddToEndSingleStrategy, so a view that attaches after a successful payment shows
     * the success toast again from the queue.
     */
    override fun showToastSuccessPayment() {
        val command = ShowToastSuccessPaymentCommand("showToastSuccessPayment", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.showToastSuccessPayment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only views attached now get puySuccess; nothing is queued for views that attach later.
     */
    override fun puySuccess() {
        val command = PuySuccessCommand("puySuccess", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.puySuccess()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the presenter's setDestiny success target; being skipped, it runs at most once for
     * each view attached when it fires.
     */
    override fun showDateWeddingScreen() {
        val command = ShowDateWeddingScreenCommand("showDateWeddingScreen", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.showDateWeddingScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the token so apply passes the same value; name and SkipStrategy are fixed in the
     * constructor instead of being supplied by the caller.
     */
    inner class StartConfirmSPayCommand(val token: String) : ViewCommand<PaywallWeddingView>("startConfirmSPay",SkipStrategy::class.java){
        override fun apply(view: PaywallWeddingView) {
            view.startConfirmSPay(token)
        }
    }

    override fun startConfirmSPay(token: String) {
        val command = StartConfirmSPayCommand(token)
        viewCommands.beforeApply(command)


        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.startConfirmSPay(token)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Commands without arguments take their name and strategy from the caller, so the override
     * picks the strategy when it builds the command.
     */
    inner class InitTextCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<PaywallWeddingView>(name, strategy) {
        override fun apply(view: PaywallWeddingView) {
            view.initText()
        }
    }

    inner class Start3DSecureCommand(val url: String) : ViewCommand<PaywallWeddingView>("start3DSecure",SkipStrategy::class.java){
        override fun apply(view: PaywallWeddingView) {
            view.start3DSecure(url)
        }
    }

    /**
     * Receives the confirmation link from the presenter's payment success; under SkipStrategy the
     * link reaches only views attached at that moment.
     */
    override fun start3DSecure(url: String) {
        val command = Start3DSecureCommand(url)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.start3DSecure(url)
        }

        viewCommands.afterApply(command)
    }

    inner class GoToMainScreenCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<PaywallWeddingView>(name, strategy){
        override fun apply(view: PaywallWeddingView) {
            view.goToMainScreen()
        }
    }

    inner class PuySuccessCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<PaywallWeddingView>(name, strategy) {
        override fun apply(view: PaywallWeddingView) {
            view.puySuccess()
        }
    }

    inner class ShowDateWeddingScreenCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<PaywallWeddingView>(name, strategy){
        override fun apply(view: PaywallWeddingView) {
            view.showDateWeddingScreen()
        }
    }

    inner class ShowErrorPromoDialogCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<PaywallWeddingView>(name, strategy){
        override fun apply(view: PaywallWeddingView) {
            view.showErrorPromoDialog()
        }
    }

    inner class ShowProgressBarCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<PaywallWeddingView>(name, strategy){
        override fun apply(view: PaywallWeddingView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<PaywallWeddingView>(name, strategy){
        override fun apply(view: PaywallWeddingView) {
            view.hideProgressBar()
        }
    }

    inner class ConfirmPayCommand : ViewCommand<PaywallWeddingView>("confirmPay",SkipStrategy::class.java){
        private val consumeParams: ConsumeParams? = null
        private val purchase: Purchase? = null
        override fun apply(view: PaywallWeddingView) {
            view.confirmPay(consumeParams, purchase)
        }
    }

    override fun confirmPay(params: ConsumeParams?, purchase: Purchase?) {
        val command = ConfirmPayCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.confirmPay(null, null)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdatePricesCommand : ViewCommand<PaywallWeddingView>("updatePrices",AddToEndSingleStrategy::class.java){
        private val prices: List<ProductDetail>? = null
        override fun apply(view: PaywallWeddingView) {
            view.updatePrices(prices)
        }
    }

    override fun updatePrices(products: List<ProductDetail>?) {
        val command = UpdatePricesCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.updatePrices(null)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToastSuccessPaymentCommand(name: String, strategy: Class<out StateStrategy>) : ViewCommand<PaywallWeddingView>(name,strategy){
        override fun apply(view: PaywallWeddingView) {
            view.showToastSuccessPayment()
        }
    }

    /**
     * The message is stored in the command, so a queued copy replays the same text, and only the
     * newest toast command is kept.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<PaywallWeddingView>("showToast", AddToEndSingleStrategy::class.java){
        override fun apply(view: PaywallWeddingView) {
            view.showToast(message)
        }
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.showToast(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the error and both callbacks from the presenter, so cancel and retry still act on that
     * presenter's captured arguments when the view invokes them.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val cancel: (Any?) -> Unit,
        val retry: (Any?) -> Unit
    ) : ViewCommand<PaywallWeddingView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PaywallWeddingView) {
            view.showError(error, cancel, retry)
        }
    }

    /**
     * showError is skipped rather than queued, so an error raised while no view is attached shows
     * no dialog and offers no retry.
     */
    override fun showError(
        error: UserError,
        cancel: (Any?) -> Unit,
        retry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, cancel, retry)
        viewCommands.beforeApply(command)

        if(hasNotView()){
            return
        }

        views.forEach { view ->
            view.showError(error, cancel, retry)
        }

        viewCommands.afterApply(command)
    }
}
