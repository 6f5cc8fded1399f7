/*
 * Stands between FatherInfoPresenter and its views. Each FatherInfoView call is wrapped in a
 * command and offered to the command queue, then sent straight to every attached view, then
 * reported back to the queue. The strategy attached to each command decides what the queue keeps.
 * The kept commands are what a view sees again when it attaches later. Progress and toast commands
 * are kept; navigation and error commands are not.
 */
package com.jalvaren.baby_scope.ui.init_info.father_info

import android.content.Context
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `FatherInfoView$$State` : MvpViewState<FatherInfoView>(), FatherInfoView {
    override fun goToInputActivity() {
        // SkipStrategy keeps nothing in the queue, so if no view is attached at this moment the
        // navigation is lost rather than replayed later.
        val goToInputActivityCommand = GoToInputActivityCommand("goToInputActivity", SkipStrategy::class.java)
        // Called before the view check so the strategy can record the command even while no view
        // is attached.
        viewCommands.beforeApply(goToInputActivityCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.goToInputActivity()
        }
        // Runs only after the command reached the views; the early return above skips it when none
        // are attached.
        viewCommands.afterApply(goToInputActivityCommand)
    }


    override fun showFatherNameError() {
            val showFatherNameErrorCommand = ShowFatherNameErrorCommand("showFatherNameError", SkipStrategy::class.java)
            viewCommands.beforeApply(showFatherNameErrorCommand)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showFatherNameError()
            }
            viewCommands.afterApply(showFatherNameErrorCommand)
    }

    override fun showFatherDateOfBirthError() {
        val showFatherDateOfBirthErrorCommand = ShowFatherDateOfBirthErrorCommand("showFatherDateOfBirthError", SkipStrategy::class.java)
        viewCommands.beforeApply(showFatherDateOfBirthErrorCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFatherDateOfBirthError()
        }
        viewCommands.afterApply(showFatherDateOfBirthErrorCommand)
    }

    override fun showProgressBar() {
        // AddToEndSingleStrategy drops any earlier ShowProgressBarCommand and appends this one.
        // Hiding uses a different command class, so show, hide, show leaves the queue as hide then
        // show, and a newly attached view ends with the bar visible.
        val showProgressBarCommand = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(showProgressBarCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(showProgressBarCommand)
    }

    override fun hideProgressBar() {
        val hideProgressBarCommand = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(hideProgressBarCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(hideProgressBarCommand)
    }

    override fun showError(error: UserError, dialogFragmentListener: (Any?) -> Unit, positiveButtonTextListener: (Any?) -> Unit) {
        // Holds both listeners, but under SkipStrategy the command is not kept, so a view
        // attaching later gets no dialog and no retry action.
        val showErrorCommand = ShowErrorCommand(error, dialogFragmentListener, positiveButtonTextListener)
        viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error, dialogFragmentListener, positiveButtonTextListener)
        }
        viewCommands.afterApply(showErrorCommand)
    }


    override fun showToast(message: String) {
        // The message is set after construction because ShowToastCommand fixes its own tag and
        // strategy and takes no arguments.
        val showToastCommand = ShowToastCommand().apply { toastMessage = message }
        viewCommands.beforeApply(showToastCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(showToastCommand)
    }


    /**
     * Only the newest toast survives in the queue, so reattaching shows the last message again,
     * not every one.
     */
    inner class ShowToastCommand : ViewCommand<FatherInfoView>("showToast", AddToEndSingleStrategy::class.java) {

        var toastMessage: String? = null

        override fun apply(mvpView: FatherInfoView) {
            // orEmpty turns an unset message into an empty string instead of passing null.
            mvpView.showToast(toastMessage.orEmpty())
        }
    }


    inner class ShowProgressBarCommand : ViewCommand<FatherInfoView> {
        constructor(tag: String, strategy: Class<out StateStrategy>) : super(tag, strategy) {}

        override fun apply(mvpView: FatherInfoView) {
            mvpView.showProgressBar()
        }
    }


    inner class GoToInputActivityCommand : ViewCommand<FatherInfoView> {
        constructor(tag: String, strategy: Class<out StateStrategy>) : super(tag, strategy) {}

        override fun apply(mvpView: FatherInfoView) {
            mvpView.goToInputActivity()
        }
    }


    /**
     * Tag and SkipStrategy are fixed here, unlike the other commands, whose callers pass them in.
     */
    inner class ShowErrorCommand(val e: UserError, val action: (Any?) -> Unit, val ok: (Any?) -> Unit) : ViewCommand<FatherInfoView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: FatherInfoView) {
            mvpView.showError(e, action, ok)
        }
    }


    inner class ShowFatherDateOfBirthErrorCommand : ViewCommand<FatherInfoView> {
        constructor(tag: String, strategy: Class<out StateStrategy>) : super(tag, strategy) {}

        override fun apply(mvpView: FatherInfoView) {
            mvpView.showFatherDateOfBirthError()
        }
    }


    inner class ShowFatherNameErrorCommand : ViewCommand<FatherInfoView> {
        constructor(tag: String, strategy: Class<out StateStrategy>) : super(tag, strategy) {}

        override fun apply(mvpView: FatherInfoView) {
            mvpView.showFatherNameError()
        }
    }


    inner class HideProgressBarCommand : ViewCommand<FatherInfoView> {
        constructor(tag: String, strategy: Class<out StateStrategy>) : super(tag, strategy) {}

        override fun apply(mvpView: FatherInfoView) {
            mvpView.hideProgressBar()
        }
    }
}
