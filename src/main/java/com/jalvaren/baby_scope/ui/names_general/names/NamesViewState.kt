/*
 * Forwards each NamesView call through a Moxy view state. Each override wraps its arguments in an
 * inner ViewCommand and hands it to viewCommands.beforeApply so the strategy can queue it. It
 * returns early when no view is attached; otherwise it calls the same method on every attached
 * view and then calls afterApply. A command's apply repeats the call on a view that attaches later
 * and is restored from the queue. Most commands use SkipStrategy and are never queued;
 * showAttemptsLeft, showToast and the progress-bar pair use AddToEndSingleStrategy.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import okhttp3.ResponseBody

class `NamesView$$State` : MvpViewState<NamesView>(), NamesView {

    /**
     * Passes a new page of items to the attached views; because the command is skipped rather than
     * queued, a page sent while no view is attached is lost.
     */
    override fun paginate(items: ArrayList<NameGeneralDto>) {
        val command = PaginateCommand(items)
        // beforeApply runs before the hasNotView check so that a queuing strategy can store the
        // command even with nothing attached; SkipStrategy stores nothing here.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // One state can serve several attached views, so the call goes to each of them in turn.
        views.forEach {
            it.paginate(items)
        }

        // Reached only when at least one view received the call, so the strategy gets its
        // post-delivery step only after a real delivery.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the very list instance the caller passed, and apply repeats paginate with it.
     */
    inner class PaginateCommand(val list: ArrayList<NameGeneralDto>) : ViewCommand<NamesView>(
        "paginate",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.paginate(list)
        }
    }

    /**
     * A one-shot UI action; a close request made while no view is attached has no later effect.
     */
    override fun closeKeyboard() {
        val command = CloseKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeKeyboard()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseKeyboardCommand : ViewCommand<NamesView>(
        "closeKeyboard",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.closeKeyboard()
        }
    }

    /**
     * Navigation runs only on the views attached at call time and is not repeated when a view
     * attaches afterwards, because SkipStrategy never keeps the command.
     */
    override fun goToInputActivityNew(name: String, family: Family) {
        val command = GoToInputActivityNewCommand(name, family)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.goToInputActivityNew(name, family)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps name and family so that apply can repeat the navigation with exactly the same
     * arguments.
     */
    inner class GoToInputActivityNewCommand(val name: String, val family: Family) : ViewCommand<NamesView>(
        "goToInputActivityNew",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.goToInputActivityNew(name, family)
        }
    }

    /**
     * As with the other skipped calls, with no attached view the command only passes through
     * beforeApply and is then dropped.
     */
    override fun showCardWithLimit() {
        val command = ShowCardWithLimitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCardWithLimit()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCardWithLimitCommand : ViewCommand<NamesView>(
        "showCardWithLimit",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.showCardWithLimit()
        }
    }

    /**
     * Delivered only to the views present now; a view that attaches later is not told to close the
     * quest.
     */
    override fun closeQuest() {
        val command = CloseQuestCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeQuest()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseQuestCommand : ViewCommand<NamesView>(
        "closeQuest",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.closeQuest()
        }
    }

    /**
     * Replaces the starting list in the attached views. Unlike the attempts count, this list is
     * not kept, so a view that attaches later does not receive it from this state.
     */
    override fun updateNamesStart(newNamesList: ArrayList<NameGeneralDto>) {
        val command = UpdateNamesStartCommand(newNamesList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateNamesStart(newNamesList)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateNamesStartCommand(val list: ArrayList<NameGeneralDto>) : ViewCommand<NamesView>(
        "updateNamesStart",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.updateNamesStart(list)
        }
    }

    /**
     * One-shot action, forwarded immediately or dropped.
     */
    override fun rewind() {
        val command = RewindCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.rewind()
        }

        viewCommands.afterApply(command)
    }

    inner class RewindCommand : ViewCommand<NamesView>(
        "rewind",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.rewind()
        }
    }

    override fun showPopUpAchievement() {
        val command = ShowPopUpAchievementCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showPopUpAchievement()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPopUpAchievementCommand : ViewCommand<NamesView>(
        "showPopUpAchievement",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.showPopUpAchievement()
        }
    }

    /**
     * The same ResponseBody object goes to every attached view. An okhttp body streams its content
     * only once, so whichever view reads it first consumes it.
     */
    override fun playSpeech(body: ResponseBody) {
        val command = PlaySpeechCommand(body)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.playSpeech(body)
        }

        viewCommands.afterApply(command)
    }

    inner class PlaySpeechCommand(val body: ResponseBody) : ViewCommand<NamesView>(
        "playSpeech",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.playSpeech(body)
        }
    }

    /**
     * Delivered the same way as playSpeech, under its own tag.
     */
    override fun playSpeechAffirmation(body: ResponseBody) {
        val command = PlaySpeechAffirmationCommand(body)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.playSpeechAffirmation(body)
        }

        viewCommands.afterApply(command)
    }

    inner class PlaySpeechAffirmationCommand(val body: ResponseBody) : ViewCommand<NamesView>(
        "playSpeechAffirmation",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.playSpeechAffirmation(body)
        }
    }

    /**
     * With AddToEndSingleStrategy, beforeApply removes any earlier ShowAttemptsLeftCommand and
     * appends this one. For example, calls with 3 and then 2 leave a single queued command, and a
     * view that attaches later is shown 2.
     */
    override fun showAttemptsLeft(count: Int) {
        val command = ShowAttemptsLeftCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAttemptsLeft(count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stays in the queue, so count is the value repeated to each view that attaches afterwards.
     */
    inner class ShowAttemptsLeftCommand(val count: Int) : ViewCommand<NamesView>(
        "showAttemptsLeft",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.showAttemptsLeft(count)
        }
    }

    /**
     * Forwarded with no arguments; it reaches only the views attached at call time.
     */
    override fun updateFavNames() {
        val command = UpdateFavNamesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateFavNames()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateFavNamesCommand : ViewCommand<NamesView>(
        "updateFavNames",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.updateFavNames()
        }
    }

    /**
     * Payment steps pass their data string through unchanged and fire only for the views attached
     * at call time.
     */
    override fun startConfirmSPay(data: String) {
        val command = StartConfirmSPayCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.startConfirmSPay(data)
        }

        viewCommands.afterApply(command)
    }

    inner class StartConfirmSPayCommand(val data: String) : ViewCommand<NamesView>(
        "startConfirmSPay",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.startConfirmSPay(data)
        }
    }

    /**
     * Same delivery as startConfirmSPay, under its own tag.
     */
    override fun start3DSecure(data: String) {
        val command = Start3DSecureCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.start3DSecure(data)
        }

        viewCommands.afterApply(command)
    }

    inner class Start3DSecureCommand(val data: String) : ViewCommand<NamesView>(
        "start3DSecure",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.start3DSecure(data)
        }
    }

    /**
     * Same delivery as the other payment steps; not kept for later views.
     */
    override fun startConfirmSBP(data: String) {
        val command = StartConfirmSBPCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.startConfirmSBP(data)
        }

        viewCommands.afterApply(command)
    }

    inner class StartConfirmSBPCommand(val data: String) : ViewCommand<NamesView>(
        "startConfirmSBP",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.startConfirmSBP(data)
        }
    }

    /**
     * The success signal is not queued, so a view that attaches after the call never receives it.
     */
    override fun puySuccessBilling() {
        val command = PuySuccessBillingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.puySuccessBilling()
        }

        viewCommands.afterApply(command)
    }

    inner class PuySuccessBillingCommand : ViewCommand<NamesView>(
        "puySuccessBilling",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.puySuccessBilling()
        }
    }

    override fun updatePrices(list: List<Any?>?) {
        val command = UpdatePricesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updatePrices(null)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdatePricesCommand : ViewCommand<NamesView>(
        "updatePrices",
        SkipStrategy::class.java
    ) {
        val list: List<Any>? = null
        override fun apply(view: NamesView) {
            view.updatePrices(list)
        }
    }

    /**
     * Skipped when no view is attached, so the toast is not shown again after the view is
     * recreated.
     */
    override fun showToastSuccessPayment() {
        val command = ShowToastSuccessPaymentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToastSuccessPayment()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToastSuccessPaymentCommand : ViewCommand<NamesView>(
        "showToastSuccessPayment",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.showToastSuccessPayment()
        }
    }

    /**
     * Forwarded immediately or dropped, as with puySuccessBilling.
     */
    override fun puySuccessSubscription() {
        val command = PuySuccessSubscriptionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.puySuccessSubscription()
        }

        viewCommands.afterApply(command)
    }

    inner class PuySuccessSubscriptionCommand : ViewCommand<NamesView>(
        "puySuccessSubscription",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.puySuccessSubscription()
        }
    }

    /**
     * Declared in BaseMvpView. AddToEndSingleStrategy keeps only the newest message in the queue,
     * so a view that attaches later shows that message again.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToast(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToastCommand(val message: String) : ViewCommand<NamesView>(
        "showToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.showToast(message)
        }
    }

    /**
     * Show and hide are separate command classes, so each replaces only its own kind. Show, hide,
     * show leaves the queue as hide then show, and a view restored from it ends with the bar
     * visible.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand : ViewCommand<NamesView>(
        "showProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.showProgressBar()
        }
    }

    /**
     * Whichever of hide and show sits later in the queue decides the state a restored view ends
     * in.
     */
    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressBarCommand : ViewCommand<NamesView>(
        "hideProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.hideProgressBar()
        }
    }

    /**
     * With SkipStrategy, an error raised while no view is attached is dropped together with its
     * action and ok callbacks.
     */
    override fun showError(error: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        val command = ShowErrorCommand(error, action, ok)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(error, action, ok)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores both lambdas so that apply hands the same action and ok to the view.
     */
    inner class ShowErrorCommand(val error: UserError,
                                       val action: (Any?) -> Unit,
                                       val ok: (Any?) -> Unit
    ) : ViewCommand<NamesView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: NamesView) {
            view.showError(error, action, ok)
        }
    }
}
