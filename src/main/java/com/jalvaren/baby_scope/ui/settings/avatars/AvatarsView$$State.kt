/*
 * Records each AvatarsView call as a command and forwards it to every attached view. Each method
 * wraps its arguments in a ViewCommand, passes it to viewCommands.beforeApply, stops if no view is
 * attached, otherwise calls the same method on every view, then calls afterApply. Because the
 * commands keep their arguments, the queue can replay them to views that attach later.
 * AddToEndSingleStrategy keeps only the newest command of each class, while SkipStrategy stores
 * nothing.
 */
package com.jalvaren.baby_scope.ui.settings.avatars

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `AvatarsView$$State` : MvpViewState<AvatarsView>(), AvatarsView {
    override fun hideProgressBar() {
        // Unlike the other commands, the progress commands get their tag and strategy from the
        // caller rather than fixing them in their own class.
        val progressBarCommand = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(progressBarCommand)

        // beforeApply has already queued the command, so returning here still lets a view that
        // attaches later receive it, except for SkipStrategy commands.
        if (hasNotView()) {
            return
        }
        for (view: AvatarsView in views) {
            view.hideProgressBar()
        }

        // afterApply lets the strategy act once the views have run the command. It is never
        // reached when no view was attached.
        viewCommands.afterApply(progressBarCommand)
    }

    override fun showProgressBar() {
        val progressBarCommand = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(progressBarCommand)

        if (hasNotView()) {
            return
        }
        for (view: AvatarsView in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(progressBarCommand)
    }

    override fun showAvatars(avList: List<Int>) {
        val showAvatarsCommand = ShowAvatarsCommand(avList)
        viewCommands.beforeApply(showAvatarsCommand)

        if (hasNotView()) {
            return
        }
        for (view: AvatarsView in views) {
            view.showAvatars(avList)
        }
        viewCommands.afterApply(showAvatarsCommand)
    }

    /**
     * The mapper and onRetry lambdas are handed on unchanged. The presenter decides what they do.
     */
    override fun showError(e: UserError, mapper: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        val showErrorCommand = ShowErrorCommand(e, mapper, onRetry)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }
        for (view: AvatarsView in views) {
            view.showError(e, mapper, onRetry)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    override fun showToast(message: String) {
        val showToastCommand = ShowToastCommand(message)
        viewCommands.beforeApply(showToastCommand)

        if (hasNotView()) {
            return
        }
        for (view: AvatarsView in views) {
            view.showToast(message)
        }

        viewCommands.afterApply(showToastCommand)
    }

    /**
     * Keeps the list reference it was given, so a replay shows that same list to a newly attached
     * view.
     */
    inner class ShowAvatarsCommand(private val avList: List<Int>) :
        ViewCommand<AvatarsView>("showAvatars", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AvatarsView) {
            view.showAvatars(avList)
        }
    }

    inner class ShowToastCommand(message: String) :
        ViewCommand<AvatarsView>("showToast", AddToEndSingleStrategy::class.java) {
        private val message: String? = message

        override fun apply(view: AvatarsView) {
            view.showToast(message.orEmpty())
        }
    }

    /**
     * Show and hide are separate classes, so each keeps its own newest entry. For example, show,
     * hide, show leaves the queue as hide then show, and a replay ends with the bar visible.
     */
    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AvatarsView>(tag, strategy) {
        override fun apply(view: AvatarsView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AvatarsView>(tag, strategy) {
        override fun apply(view: AvatarsView) {
            view.hideProgressBar()
        }
    }

    /**
     * With SkipStrategy this command is never stored, so a view that attaches after an error gets
     * no dialog and no retry callback.
     */
    inner class ShowErrorCommand(
        private val e: UserError,
        private val mapper: (Any?) -> Unit,
        private val onRetry: (Any?) -> Unit
    ) : ViewCommand<AvatarsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: AvatarsView) {
            view.showError(e, mapper, onRetry)
        }
    }


}
