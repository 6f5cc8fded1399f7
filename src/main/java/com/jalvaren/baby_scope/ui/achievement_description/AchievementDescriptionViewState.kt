/*
 * This Moxy view state records each view call as a command and forwards it to every attached view.
 * Each method builds a command and gives it to viewCommands.beforeApply, where its strategy
 * decides whether it is kept for replay. The method returns early when no view is attached;
 * otherwise it calls every view and then afterApply. Progress and toast commands use
 * AddToEndSingleStrategy, so only the latest of each command class stays queued. Errors use
 * SkipStrategy and are never replayed.
 */
package com.jalvaren.baby_scope.ui.achievement_description

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class AchievementDescriptionViewState : MvpViewState<AchievementDescriptionView>(),
    AchievementDescriptionView {
    override fun showProgressBar() {
        val currentCommand = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(currentCommand)

        // With no view attached, afterApply is skipped, but a command kept by its strategy is
        // replayed when a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(currentCommand)
    }

    override fun hideProgressBar() {
        val currentCommand = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(currentCommand)
    }

    override fun showToast(message: String) {
        // The message is set through a mutable field after construction; a null message reaches
        // the view as an empty string.
        val currentCommand = ShowToastCommand().also { it.message = message }
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showToast(currentCommand.message.orEmpty())
        }
        viewCommands.afterApply(currentCommand)
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        // Because of SkipStrategy, beforeApply does not keep this command. If no view is attached,
        // the error and both callbacks are dropped.
        val currentCommand = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError(currentCommand.error, currentCommand.onIgnore, currentCommand.onRetry)
        }
        viewCommands.afterApply(currentCommand)
    }


    /**
     * Command classes are inner, so each instance belongs to this view state instance.
     */
    inner class ShowProgressBarCommand(
        tag: String, strategy: Class<out StateStrategy>
    ) :
        ViewCommand<AchievementDescriptionView>(
            tag, strategy
        ) {
        override fun apply(mvpView: AchievementDescriptionView) {
            mvpView.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(
        tag: String, strategy: Class<out StateStrategy>
    ) :
        ViewCommand<AchievementDescriptionView>(
            tag, strategy
        ) {
        override fun apply(mvpView: AchievementDescriptionView) {
            mvpView.hideProgressBar()
        }
    }

    /**
     * The error and both callbacks are held so that apply can hand them to whichever view receives
     * the command.
     */
    inner class ShowErrorCommand(val error: UserError, val onIgnore: (Any?) -> Unit, val onRetry: (Any?) -> Unit) :
        ViewCommand<AchievementDescriptionView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: AchievementDescriptionView) {
            mvpView.showError(error, onIgnore, onRetry)
        }
    }


    /**
     * The tag and strategy are fixed here, unlike the progress commands, which receive them from
     * the caller.
     */
    inner class ShowToastCommand :
        ViewCommand<AchievementDescriptionView>(
            "showToast", AddToEndSingleStrategy::class.java
        ) {
        var message: String? = null

        override fun apply(mvpView: AchievementDescriptionView) {
            mvpView.showToast(message.orEmpty())
        }
    }
}
