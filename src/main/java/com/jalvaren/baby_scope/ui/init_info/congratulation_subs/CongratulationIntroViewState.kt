/*
 * Stands between the presenter and its attached views. Each view method wraps its arguments in a
 * command and passes it to viewCommands.beforeApply, where it is kept or dropped according to its
 * strategy. The method then calls every attached view and finishes with afterApply. Progress and
 * toast commands use AddToEndSingleStrategy, which keeps only the latest command per tag for
 * replay to views that attach later. Error commands use SkipStrategy, so they reach only the views
 * attached at that moment.
 */
package com.jalvaren.baby_scope.ui.init_info.congratulation_subs

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `CongratulationIntroView$$State` : MvpViewState<CongratulationIntroView>(),
    CongratulationIntroView {

    override fun hideProgressBar() {
        // Show and hide use different tags, so each keeps its own entry: show followed by hide
        // with no view attached leaves both queued, and they replay in that order, ending hidden.
        val hideProgressBarCommand = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(hideProgressBarCommand)

        // With no view attached, afterApply is skipped and the command waits in the queue from
        // beforeApply.
        if (hasNotView()) return

        for (view in views) {
            view.hideProgressBar()
        }

        viewCommands.afterApply(hideProgressBarCommand)
    }

    override fun showProgressBar() {
        val showProgressBarCommand = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(showProgressBarCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(showProgressBarCommand)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val showErrorCommand = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(showErrorCommand)

        // Because of SkipStrategy, an error raised while no view is attached is lost rather than
        // replayed.
        if (hasNotView()) return

        for (view in views) {
            view.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    override fun showToast(message: String) {
        val showToastCommand = ShowToastCommand(message)
        // Every toast shares the "showToast" tag, so two toasts sent while detached replay only
        // the second.
        viewCommands.beforeApply(showToastCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showToast(message)
        }

        viewCommands.afterApply(showToastCommand)
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CongratulationIntroView>(
            tag, strategy
        ) {
        override fun apply(viewStateView: CongratulationIntroView) {
            viewStateView.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CongratulationIntroView>(
            tag, strategy
        ) {
        override fun apply(viewStateView: CongratulationIntroView) {
            viewStateView.hideProgressBar()
        }
    }

    /**
     * The names differ from the view method, but the order holds: action carries onIgnore and ok
     * carries onRetry, passed back in that order by apply.
     */
    inner class ShowErrorCommand(
        // Methods Parameters
        val e: UserError, val action: (Any?) -> Unit, val ok: (Any?) -> Unit
    ) : ViewCommand<CongratulationIntroView>("showError", SkipStrategy::class.java) {
        override fun apply(viewStateView: CongratulationIntroView) {
            viewStateView.showError(e, action, ok)
        }
    }

    /**
     * The message is held as nullable and turned into an empty string by orEmpty before reaching
     * the view.
     */
    inner class ShowToastCommand(message: String?) : ViewCommand<CongratulationIntroView>("showToast", AddToEndSingleStrategy::class.java) {
        // Methods Parameters
        val message: String? = message

        override fun apply(viewStateView: CongratulationIntroView) {
            viewStateView.showToast(message.orEmpty())
        }
    }
}
