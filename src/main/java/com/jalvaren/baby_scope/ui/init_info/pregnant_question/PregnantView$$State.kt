/*
 * Moxy view state for the pregnant-question screen. Each PregnantView call is wrapped in a command
 * and passed through viewCommands.beforeApply so the strategy can update the replay queue. The
 * call is then sent to every attached view and finished with afterApply; with no view attached, it
 * stops after queuing. Progress and toast commands use AddToEndSingleStrategy and are replayed to
 * views attached later, while showError uses SkipStrategy and reaches only views present at the
 * call.
 */
package com.jalvaren.baby_scope.ui.init_info.pregnant_question

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `PregnantView$$State` : MvpViewState<PregnantView>(), PregnantView {
    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressBarCommand(
        tag: String?,
        strategyClass: Class<out StateStrategy>? ) : ViewCommand<PregnantView>(tag, strategyClass) {

        override fun apply(mvpView: PregnantView) {
            mvpView.hideProgressBar()
        }
    }

    /**
     * A call made while no view is attached still leaves this command queued, so the bar appears
     * when a view attaches. A later showProgressBar replaces it rather than adding a second copy.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand(
        tag: String?,
        strategyClass: Class<out StateStrategy>? ) : ViewCommand<PregnantView>(tag, strategyClass) {

        override fun apply(mvpView: PregnantView) {
            mvpView.showProgressBar()
        }
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error, onIgnore, onRetry)
        }
        viewCommands.afterApply(command)
    }

    /**
     * action holds onIgnore and ok holds onRetry; apply passes them back in that order.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val action: (Any?) -> Unit,
        val ok: (Any?) -> Unit ) : ViewCommand<PregnantView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: PregnantView) {
            mvpView.showError(e, action, ok)
        }
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The message is a non-null constructor value here, so apply passes it through unchanged.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<PregnantView>("showToast",
        AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PregnantView) {
            mvpView.showToast(message)
        }
    }
}
