/*
 * Sits between the presenter and the attached views. Each view method wraps its call in a
 * ViewCommand and lets viewCommands record it under the command's strategy. It then forwards the
 * call to every attached view and reports it applied. Recording lets a view that attaches later,
 * such as after recreation, receive the commands its strategy kept.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_affirmations.first

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `FirstOnBoardAffirmView$$State` :
    MvpViewState<FirstOnBoardAffirmView>(), FirstOnBoardAffirmView
{
    override fun hideProgressBar() {

        val hideProgressBarCommand =
            HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        // beforeApply runs ahead of the no-view check, so the command is kept for replay even when
        // nothing is attached.
        viewCommands.beforeApply(hideProgressBarCommand)
        // With no view attached the command is only queued, and afterApply is skipped because
        // nothing was applied.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.hideProgressBar()
        }
        viewCommands.afterApply(hideProgressBarCommand)

    }

    // AddToEndSingleStrategy keeps one queued entry per command class and moves the newest to the
    // end. For example, show then hide queues [show, hide], and a new view ends hidden; a later
    // show gives [hide, show], and the new view ends shown.
    override fun showProgressBar() {

        val showProgressBarCommand =
            ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(showProgressBarCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showProgressBar()
        }
        viewCommands.afterApply(showProgressBarCommand)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {

        // SkipStrategy does not queue the command, so an error raised while no view is attached is
        // dropped, and a later view never sees it.
        val showErrorCommand = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showError(error, onIgnore, onRetry)
        }
        viewCommands.afterApply(showErrorCommand)
    }

    // The toast command is AddToEndSingle, so the latest message is replayed to a view that
    // attaches later and can appear again.
    override fun showToast(message: String) {
        val showToastCommand =
            ShowToastCommand()
        showToastCommand.message = message
        viewCommands.beforeApply(showToastCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showToast(showToastCommand.message.orEmpty())
        }
        viewCommands.afterApply(showToastCommand)
    }

    // When a command is replayed, apply repeats on the newly attached view the call its view-state
    // method made.
    inner class HideProgressBarCommand :
        ViewCommand<FirstOnBoardAffirmView> {
        constructor(tag: String?, strategy: Class<out StateStrategy?>?) : super(tag, strategy) {}

        override fun apply(mvpView: FirstOnBoardAffirmView) {
            mvpView!!.hideProgressBar()
        }
    }

    inner class ShowProgressBarCommand :
        ViewCommand<FirstOnBoardAffirmView> {
        constructor(tag: String?, strategy: Class<out StateStrategy?>?) : super(tag, strategy) {}

        override fun apply(mvpView: FirstOnBoardAffirmView) {
            mvpView!!.showProgressBar()
        }
    }

    inner class ShowErrorCommand :
        ViewCommand<FirstOnBoardAffirmView> {
        val error: UserError
        val onIgnore: (Any?) -> Unit
        val onRetry: (Any?) -> Unit

        /**
         * @param error argument must be put to method showError(UserError error) as is
         * @param onIgnore argument must be put to method showError(... (Any?) -> Unit onIgnore ...) as is
         * @param onRetry argument must be put to method showError(... , (Any?) -> Unit onRetry) as is
         */
        constructor(
            error: UserError,
            onIgnore: (Any?) -> Unit,
            onRetry: (Any?) -> Unit
        ) : super(
            "showError",
            SkipStrategy::class.java
        ) {
            this.error = error
            this.onIgnore = onIgnore
            this.onRetry = onRetry
        }

        override fun apply(mvpView: FirstOnBoardAffirmView) {
            mvpView!!.showError(error, onIgnore, onRetry)
        }
    }

    inner class ShowToastCommand :
        ViewCommand<FirstOnBoardAffirmView> {
        /**
         * Left null until showToast assigns it; both delivery paths pass orEmpty, so views always
         * get a non-null String.
         */
        var message: String? = null

        constructor() : super("showToast", AddToEndSingleStrategy::class.java)

        override fun apply(mvpView: FirstOnBoardAffirmView) {
            mvpView!!.showToast(message.orEmpty())
        }
    }
}
