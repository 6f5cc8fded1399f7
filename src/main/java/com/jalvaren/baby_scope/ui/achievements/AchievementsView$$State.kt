/*
 * Stands between the presenter and its views. Each view method wraps its arguments in a command,
 * lets viewCommands record it according to the command's strategy, then forwards the call to every
 * attached view and marks the command applied. Progress and toast commands use
 * AddToEndSingleStrategy, while the list, count and error commands use SkipStrategy, so a view
 * that attaches later is replayed only what the queue kept.
 */
package com.jalvaren.baby_scope.ui.achievements

import com.jalvaren.baby_scope.data.achievement.AchievementDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `AchievementsView$$State` : MvpViewState<AchievementsView>(), AchievementsView {
    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        // beforeApply must come before the view check so the strategy can queue the command even
        // when no view is attached.
        viewCommands.beforeApply(command)

        // With no view, the method returns without afterApply; a queued command waits to be
        // replayed on attach, and a skipped one is lost.
        if (hasNotView()) return

        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }
    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(command)
    }
    override fun setCountAchievement(count: Int) {
        // The count command carries SkipStrategy, so a view that attaches after this call does not
        // get the number by replay.
        val command = SetCountAchievementCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCountAchievement(count)
        }
        viewCommands.afterApply(command)
    }
    override fun showAchievements(achievements: List<AchievementDto>) {
        val command = ShowAchievementsCommand(achievements)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAchievements(achievements)
        }
        viewCommands.afterApply(command)
    }
    override fun showError(
        error: UserError,
        onCancel: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        // The command holds both callbacks, and they reach a view only through this call, since
        // SkipStrategy does not keep the error for replay.
        val command = ShowErrorCommand(error, onCancel, onRetry)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error, onCancel, onRetry)
        }
        viewCommands.afterApply(command)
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
    inner class ShowAchievementsCommand(private val achievements: List<AchievementDto>) : ViewCommand<AchievementsView>("showAchievements", SkipStrategy::class.java) {
        override fun apply(view: AchievementsView) = view.showAchievements(achievements)
    }
    inner class SetCountAchievementCommand(private val count: Int) : ViewCommand<AchievementsView>("setCountAchievement", SkipStrategy::class.java) {
        override fun apply(view: AchievementsView) = view.setCountAchievement(count)
    }
    inner class ShowToastCommand(message: String) : ViewCommand<AchievementsView>("showToast", AddToEndSingleStrategy::class.java) {
        /**
         * The message is stored as nullable and read back with orEmpty, so apply always passes a
         * non-null string.
         */
        private val message: String? = message

        override fun apply(view: AchievementsView) = view.showToast(message.orEmpty())
    }
    /**
     * Unlike the other commands, this one takes its tag and strategy from the caller;
     * showProgressBar passes its method name with AddToEndSingleStrategy.
     */
    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AchievementsView>(tag, strategy) {
        override fun apply(view: AchievementsView) = view.showProgressBar()
    }
    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AchievementsView>(tag, strategy) {
        override fun apply(view: AchievementsView) = view.hideProgressBar()
    }
    inner class ShowErrorCommand(
        private val error: UserError,
        private val onCancel: (Any?) -> Unit,
        private val onRetry: (Any?) -> Unit
    ) : ViewCommand<AchievementsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: AchievementsView) = view.showError(error, onCancel, onRetry)
    }
}
