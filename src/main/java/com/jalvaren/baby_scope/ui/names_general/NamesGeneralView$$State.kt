/*
 * Serves as the Moxy view state behind NamesGeneralView. Each presenter call becomes a command:
 * beforeApply lets the command's strategy queue it, the command is applied to every attached view,
 * and afterApply runs. The progress, view-pager and toast commands use AddToEndSingleStrategy,
 * which drops any earlier queued command with the same tag and adds the new one at the end, so a
 * view that attaches later gets only the latest of each. The inner command classes store the
 * call's arguments so a replay can call the view again with them.
 */
package com.jalvaren.baby_scope.ui.names_general

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `NamesGeneralView$$State` : MvpViewState<NamesGeneralView>(), NamesGeneralView {
    override fun hideProgressBar() {
        val command =
            HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        // The command is recorded before the view check, so a view attached later still gets it
        // replayed.
        viewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, and the queued command
        // waits for the next view.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun setViewPager() {
        // The tag is the key AddToEndSingleStrategy matches on. Repeated setViewPager calls
        // therefore leave a single command in the queue.
        val command =
            SetViewPagerCommand("setViewPager", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setViewPager()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        // Show and hide have different tags, so both can stay queued in the order of their last
        // calls. Example: show, hide, show leaves the queue as hide then show, and a view
        // attaching later ends with the bar visible.
        val command =
            ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        // Uses SkipStrategy, so the error is never stored. It is lost if no view is attached when
        // it is raised.
        val command =
            ShowErrorCommand(
                error,
                onIgnore,
                onRetry
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // The loop calls the view directly with the same arguments the command holds.
        for (view in views) {
            view.showError(error, onIgnore, onRetry)
        }
        viewCommands.afterApply(command)
    }

    override fun showToast(s: String) {
        // The message is set on the command after construction, not passed to its constructor.
        val command = ShowToastCommand().apply { message = s }
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(s)
        }
        viewCommands.afterApply(command)
    }

    inner class SetViewPagerCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<NamesGeneralView>(tag, strategy) {
        override fun apply(view: NamesGeneralView) {
            view.setViewPager()
        }
    }

    /**
     * Every toast shares the tag "showToast". After two toasts while detached, a new view receives
     * only the second message.
     */
    inner class ShowToastCommand :
        ViewCommand<NamesGeneralView>("showToast", AddToEndSingleStrategy::class.java) {
        /**
         * The message holds the value passed to showToast.
         */
        var message: String? = null
        override fun apply(mvpView: NamesGeneralView) {
            // orEmpty covers a command whose message was never set.
            mvpView.showToast(message.orEmpty())
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<NamesGeneralView>(tag, strategy) {
        override fun apply(view: NamesGeneralView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<NamesGeneralView>(tag, strategy) {
        override fun apply(view: NamesGeneralView) {
            view.hideProgressBar()
        }
    }

    /**
     * SkipStrategy never queues this command, so the callbacks it holds are not kept for a later
     * view.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<NamesGeneralView>("showError", SkipStrategy::class.java) {
        override fun apply(view: NamesGeneralView) {
            view.showError(error, onIgnore, onRetry)
        }
    }
}
