/*
 * Moxy view state for the timer-attempts-ended view. Every call builds a command and queues it
 * through viewCommands; then, if any views are attached, it forwards the call to each and finishes
 * with afterApply. Commands under AddToEndSingleStrategy (attempts, progress bar, success toast,
 * prices, toast) keep their newest instance for replay to views attached later. Those under
 * SkipStrategy (finish, purchase success, pay confirmation, hours, birth dates, payment starts,
 * errors) are never stored, so they reach only views attached at call time. Some command classes
 * take their tag and strategy from the caller, and the rest fix them in their constructor.
 */
package com.jalvaren.baby_scope.ui.timer_attempts_ended

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail

import java.util.Date

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `TimerAttemptsEndedView$$State` : TimerAttemptsEndedView, MvpViewState<TimerAttemptsEndedView>() {
    /**
     * Stored with AddToEndSingleStrategy, so a view that attaches later calls getAttempts once on
     * replay, however many times it was called before.
     */
    override fun getAttempts() {
        val command = GetAttemptsCommand("getAttempts", AddToEndSingleStrategy::class.java)
        // Queued before the view check, so the call is kept for replay even when no view is
        // attached yet.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.getAttempts()
        }
        // Skipped by the early return when no views are attached.
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun finishTimerAttempts() {
        // FinishTimerAttemptsCommand fixes its own tag and SkipStrategy, so a finish requested
        // with no view attached is dropped.
        val command = FinishTimerAttemptsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.finishTimerAttempts()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Declared among the methods but used only by finishTimerAttempts.
     */
    inner class FinishTimerAttemptsCommand : ViewCommand<TimerAttemptsEndedView>("finishTimerAttempts", SkipStrategy::class.java) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.finishTimerAttempts()
        }
    }

    override fun puySuccess() {
        // Skip strategy: the success call is not queued and is lost if no view is attached.
        val command = PuySuccessCommand("puySuccess", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.puySuccess()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide use different command classes, so both stay queued with the later one last.
     * Example: show then hide replays as show, hide, ending hidden.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun showToastSuccessPayment() {
        // AddToEndSingleStrategy keeps this command, so a view attached after a payment replays
        // the success toast once.
        val command =
            ShowToastSuccessPaymentCommand("showToastSuccessPayment", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showToastSuccessPayment()
        }
        viewCommands.afterApply(command)
    }

    // The arguments are not forwarded; views always receive nulls.
    override fun confirmPay(params: ConsumeParams?, purchase: Purchase?) {
        // ConfirmPayCommand uses SkipStrategy, so it is never kept for replay.
        val command = ConfirmPayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.confirmPay(null, null)
        }
        viewCommands.afterApply(command)
    }

    override fun printDifferenceDateForHours(hours: Long) {
        // The hours value is captured in the command, but with SkipStrategy it only reaches views
        // attached now.
        val command = PrintDifferenceDateForHoursCommand( hours)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.printDifferenceDateForHours(hours)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: UserError, firstHandler: ((Any?) -> Unit), secondHandler: ((Any?) -> Unit)) {
        // Handlers are passed unchanged to each attached view, and nothing is replayed later.
        val command = ShowErrorCommand(error, firstHandler, secondHandler)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showError(error, firstHandler, secondHandler)
        }
        viewCommands.afterApply(command)
    }

    override fun showParentsBirthDates(currentDate: Date?, parentBirthDate: Date?) {
        // Either date may be null and is passed through as given.
        val command = ShowParentsBirthDatesCommand( currentDate, parentBirthDate)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showParentsBirthDates(currentDate, parentBirthDate)
        }
        viewCommands.afterApply(command)
    }

    // Views attached now get the message; the command stores none, so a replay gets null.
    override fun showToast(message: String) {
        val command = ShowToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showToast(message)
        }
        viewCommands.afterApply(command)
    }
    
    override fun start3DSecure(data: String) {
        // The same pattern holds for all three payment starts: data goes only to currently
        // attached views, since SkipStrategy does not store it.
        val command = Start3DSecureCommand( data)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.start3DSecure(data)
        }
        viewCommands.afterApply(command)
    }

    override fun startConfirmSBP(data: String) {
        val command = StartConfirmSBPCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.startConfirmSBP(data)
        }
        viewCommands.afterApply(command)
    }

    override fun startConfirmSPay(data: String) {
        val command = StartConfirmSPayCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.startConfirmSPay(data)
        }
        viewCommands.afterApply(command)
    }

    // The prices are not forwarded; views always receive null.
    override fun updatePrices(prices: MutableList<ProductDetail>?) {
        val command = UpdatePricesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.updatePrices(null)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, a replay calls updatePrices with the prices field, which is
     * always null.
     */
    inner class UpdatePricesCommand() :
        ViewCommand<TimerAttemptsEndedView>(
            "updatePrices",
            AddToEndSingleStrategy::class.java
        ) {
        val prices: MutableList<ProductDetail>? = null

        override fun apply(view: TimerAttemptsEndedView) {
            view.updatePrices(prices)
        }
    }

    /**
     * Tag and strategy come from the caller; showToastSuccessPayment passes its own name and
     * AddToEndSingleStrategy.
     */
    inner class ShowToastSuccessPaymentCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<TimerAttemptsEndedView>(tag, strategyType) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.showToastSuccessPayment()
        }
    }

    /**
     * getAttempts passes its own name as tag with AddToEndSingleStrategy, so at most one such
     * command stays queued.
     */
    inner class GetAttemptsCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<TimerAttemptsEndedView>(tag, strategyType) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.getAttempts()
        }
    }

    inner class ConfirmPayCommand() :
        ViewCommand<TimerAttemptsEndedView>(
            "confirmPay",
            SkipStrategy::class.java
        ) {
        val params: ConsumeParams? = null
        val purchase: Purchase? = null

        override fun apply(view: TimerAttemptsEndedView) {
            view.confirmPay(params, purchase)
        }
    }


    inner class PuySuccessCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<TimerAttemptsEndedView>(tag, strategyType) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.puySuccess()
        }
    }

    inner class PrintDifferenceDateForHoursCommand(
        val hours: Long,) :
        ViewCommand<TimerAttemptsEndedView>(
            "printDifferenceDateForHours",
            SkipStrategy::class.java
        ) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.printDifferenceDateForHours(hours)
        }
    }

    /**
     * Stores both nullable dates as given, with no check on null or order.
     */
    inner class ShowParentsBirthDatesCommand(
        val currentDate: Date?,
        val parentBirthDate: Date?
        ) : ViewCommand<TimerAttemptsEndedView>(
            "showParentsBirthDates",
            SkipStrategy::class.java
        ) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.showParentsBirthDates(currentDate, parentBirthDate)
        }
    }

    /**
     * Start3DSecureCommand, StartConfirmSPayCommand and StartConfirmSBPCommand differ only in tag
     * and in the view method apply calls.
     */
    inner class Start3DSecureCommand(
        val data: String,) :
        ViewCommand<TimerAttemptsEndedView>(
            "start3DSecure",
            SkipStrategy::class.java
        ) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.start3DSecure(data)
        }
    }

    inner class StartConfirmSPayCommand(
        val data: String,) :
        ViewCommand<TimerAttemptsEndedView>(
            "startConfirmSPay",
            SkipStrategy::class.java
        ) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.startConfirmSPay(data)
        }
    }

    inner class StartConfirmSBPCommand(
        val data: String,) :
        ViewCommand<TimerAttemptsEndedView>(
            "startConfirmSBP",
            SkipStrategy::class.java
        ) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.startConfirmSBP(data)
        }
    }

    /**
     * Stored with AddToEndSingleStrategy; on replay, apply passes message.orEmpty(), which yields
     * an empty string because message is null.
     */
    inner class ShowToastCommand :
        ViewCommand<TimerAttemptsEndedView>(
            "showToast",
            AddToEndSingleStrategy::class.java
        ) {
        val message: String? = null

        override fun apply(view: TimerAttemptsEndedView) {
            view.showToast(message.orEmpty())
        }
    }

    /**
     * Distinct from HideProgressBarCommand, so AddToEndSingleStrategy replaces only an earlier
     * show, never a hide.
     */
    inner class ShowProgressBarCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) :
        ViewCommand<TimerAttemptsEndedView>(
            tag,
            strategyType
        ) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) :
        ViewCommand<TimerAttemptsEndedView>(
            tag,
            strategyType
        ) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.hideProgressBar()
        }
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val firstHandler: ((Any?) -> Unit),
        val secondHandler: ((Any?) -> Unit)
    ) :
        ViewCommand<TimerAttemptsEndedView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: TimerAttemptsEndedView) {
            view.showError(error, firstHandler, secondHandler)
        }
    }
}
