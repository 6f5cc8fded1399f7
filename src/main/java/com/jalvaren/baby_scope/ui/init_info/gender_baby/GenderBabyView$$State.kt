/*
 * Mirrors every GenderBabyView call into a command queue and then forwards it to each attached
 * view. Each call builds a command object, hands it to viewCommands before and after applying it,
 * and in between calls the same method on every view in views. The strategy class attached to each
 * command decides whether the command stays queued and is replayed on views that attach later.
 * With AddToEndSingleStrategy it stays (one per command class); with SkipStrategy it is not kept.
 */
package com.jalvaren.baby_scope.ui.init_info.gender_baby

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Progress-bar, toast and error calls come from BaseMvpView; showGenderError is the only method
 * GenderBabyView adds.
 */
class `GenderBabyView$$State` : MvpViewState<GenderBabyView>(), GenderBabyView {

    /**
     * Show and hide are separate command classes, so both can stay queued. Show then hide replays
     * in that order, and a new view ends up with the bar hidden.
     */
    override fun hideProgressBar() {
        val hideProgressBarCommand =
            HideProgressBarCommand()
        // The command is queued before the view check, so a call made with no view attached can
        // still reach a view that attaches later.
        viewCommands.beforeApply(hideProgressBarCommand)

        // With no view attached, afterApply is skipped and the command is only held by its
        // strategy.
        if (hasNotView()) return

        for (view in views) {
            view.hideProgressBar()
        }

        // The strategy gets a chance to drop the command once it has been delivered.
        viewCommands.afterApply(hideProgressBarCommand)
    }

    /**
     * Under AddToEndSingleStrategy a newer HideProgressBarCommand replaces an older one of the
     * same class in the queue.
     */
    inner class HideProgressBarCommand : ViewCommand<GenderBabyView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenderBabyView) {
            view.hideProgressBar()
        }
    }

    /**
     * The gender error uses SkipStrategy, so a view that was detached at the time of the call
     * never sees it.
     */
    override fun showGenderError() {
        val showGenderErrorCommand =
            ShowGenderErrorCommand()
        viewCommands.beforeApply(showGenderErrorCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showGenderError()
        }

        viewCommands.afterApply(showGenderErrorCommand)
    }

    /**
     * Replayed views call showGenderError with no arguments; the command holds no state.
     */
    inner class ShowGenderErrorCommand : ViewCommand<GenderBabyView>("showGenderError", SkipStrategy::class.java) {
        override fun apply(view: GenderBabyView) {
            view.showGenderError()
        }
    }

    override fun showProgressBar() {
        val showProgressBarCommand =
            ShowProgressBarCommand()
        viewCommands.beforeApply(showProgressBarCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(showProgressBarCommand)
    }

    inner class ShowProgressBarCommand : ViewCommand<GenderBabyView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenderBabyView) {
            view.showProgressBar()
        }
    }

    /**
     * Both callbacks are captured in the command together with the error and passed through
     * unchanged.
     */
    override fun showError(
        e: UserError,
        action: (Any?) -> Unit,
        ok: (Any?) -> Unit
    ) {
        val showErrorCommand =
            ShowErrorCommand(e, action, ok)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError(e, action, ok)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * With SkipStrategy this error and its callbacks are shown only to views attached when
     * showError runs.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val action: (Any?) -> Unit,
        val ok: (Any?) -> Unit
    ) : ViewCommand<GenderBabyView>("showError", SkipStrategy::class.java) {
        override fun apply(view: GenderBabyView) {
            view.showError(e, action, ok)
        }
    }

    /**
     * Toasts are kept under AddToEndSingleStrategy, so the latest message is shown again to a view
     * that attaches later.
     */
    override fun showToast(message: String) {
        val showToastCommand =
            ShowToastCommand(message)
        viewCommands.beforeApply(showToastCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showToast(message)
        }

        viewCommands.afterApply(showToastCommand)
    }

    inner class ShowToastCommand(message: String) : ViewCommand<GenderBabyView>("showToast", AddToEndSingleStrategy::class.java) {

        /**
         * Stored as nullable although the constructor takes a non-null String.
         */
        val message: String? = message

        override fun apply(view: GenderBabyView) {
            // orEmpty turns a null message into an empty string before calling the view.
            view.showToast(message.orEmpty())
        }
    }

}
