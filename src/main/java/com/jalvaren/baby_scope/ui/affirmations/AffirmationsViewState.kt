/*
 * Routes every call on the affirmations view through a Moxy command queue before it reaches the
 * attached views, so state can be replayed to views that attach later. Each method builds a
 * command, lets the queue record it via beforeApply, then calls every attached view and calls
 * afterApply only when at least one view is present. Progress-bar and toast commands use
 * AddToEndSingleStrategy and stay queued for replay. Error and achievement commands use
 * SkipStrategy, so they are never queued and are lost when no view is attached at the time of the
 * call.
 */
package com.jalvaren.baby_scope.ui.affirmations

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `AffirmationsView$$State` : MvpViewState<AffirmationsView>(), AffirmationsView {
    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        // The queue is updated even with no view attached, which is what lets a later attach
        // replay the progress state.
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            views.forEach {
                it.hideProgressBar()
            }
            viewCommands.afterApply(command)
        }
    }
    override fun showPopUpAchievement() {
        // SkipStrategy keeps the pop-up out of the queue, so it is never shown again on re-attach.
        val command = ShowPopUpAchievementCommand("showPopUpAchievement", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            views.forEach {
                it.showPopUpAchievement()
            }
            viewCommands.afterApply(command)
        }
    }
    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            views.forEach {
                it.showProgressBar()
            }
            viewCommands.afterApply(command)
        }
    }
    override fun showError(e: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        // The error command fixes its own strategy and tag, so no tag or strategy is passed here.
        val command = ShowErrorCommand(e, onIgnore, onRetry)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            views.forEach {
                it.showError(e, onIgnore, onRetry)
            }
            viewCommands.afterApply(command)
        }
    }

    override fun showToast(str: String) {
        val command = ShowToastCommand(str)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            views.forEach {
                it.showToast(str)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowToastCommand(str: String?) : ViewCommand<AffirmationsView>("showToast", AddToEndSingleStrategy::class.java) {
        /**
         * Kept nullable, with orEmpty in apply turning a null message into an empty string.
         */
        val message: String? = str
        override fun apply(mvpView: AffirmationsView) {
            mvpView.showToast(message.orEmpty())
        }
    }

    inner class ShowPopUpAchievementCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AffirmationsView>(tag, strategy) {
        override fun apply(mvpView: AffirmationsView) {
            mvpView.showPopUpAchievement()
        }
    }
    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AffirmationsView>(tag, strategy) {
        override fun apply(mvpView: AffirmationsView) {
            mvpView.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AffirmationsView>(tag, strategy) {
        override fun apply(mvpView: AffirmationsView) {
            mvpView.hideProgressBar()
        }
    }

    /**
     * The constructor order matches showError, so action is passed on as onIgnore and ok as
     * onRetry.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val action: (Any?) -> Unit,
        val ok: (Any?) -> Unit
    ) : ViewCommand<AffirmationsView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: AffirmationsView) {
            mvpView.showError(e, action, ok)
        }
    }
}
