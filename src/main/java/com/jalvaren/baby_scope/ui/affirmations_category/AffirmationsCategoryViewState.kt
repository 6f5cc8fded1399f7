/*
 * Records and forwards every view command for the affirmations category screen so it can be
 * replayed to views that attach later. Each override wraps its arguments in a command object and
 * passes it to the command queue, which applies the command's strategy. It then returns early if
 * no view is attached, or calls the method on every attached view. The inner command classes hold
 * the arguments and re-invoke the same view method when the queue replays them.
 */
package com.jalvaren.baby_scope.ui.affirmations_category

import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The backtick name with `$$State` is the class name Moxy looks up for this view interface, so
 * renaming it breaks that lookup.
 */
class `AffirmationsCategoryView$$State` : MvpViewState<AffirmationsCategoryView>(),
    AffirmationsCategoryView {
    override fun hideProgressBar() {
        HideProgressBarCommand().apply {
            // The command is queued before the no-view check, so a call made while the screen is
            // detached is still stored and replayed on attach.
            viewCommands.beforeApply(this)
            // When no view is attached, this return also skips `afterApply`, leaving the queued
            // command as it is.
            if (hasNotView()) return
            views.forEach { it.hideProgressBar() }
            viewCommands.afterApply(this)
        }
    }

    override fun setCategories(categories: List<CategoryAffirmations>) {
        SetCategoriesCommand(categories).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setCategories(categories) }
            viewCommands.afterApply(this)
        }
    }

    override fun setViewPager() {
        SetViewPagerCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setViewPager() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The callbacks are stored in the command as they are, so a replayed error dialog calls the
     * same lambdas the presenter first passed.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        ShowErrorCommand(error, onIgnore, onRetry).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showError(error, onIgnore, onRetry) }
            viewCommands.afterApply(this)
        }
    }

    override fun showProgressBar() {
        ShowProgressBarCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showProgressBar() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * With `SkipStrategy` the queue does not keep this command, so an error shown while detached
     * is never shown later.
     */
    inner class ShowErrorCommand(val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit) :
        ViewCommand<AffirmationsCategoryView>("showError", SkipStrategy::class.java) {
        override fun apply(view: AffirmationsCategoryView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    /**
     * `AddToEndSingleStrategy` replaces any earlier command with the same tag, so only the latest
     * progress-bar show or hide survives for replay.
     */
    inner class HideProgressBarCommand :
        ViewCommand<AffirmationsCategoryView>(
            "hideProgressBar",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: AffirmationsCategoryView) {
            view.hideProgressBar()
        }
    }

    inner class ShowProgressBarCommand :
        ViewCommand<AffirmationsCategoryView>(
            "showProgressBar",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: AffirmationsCategoryView) {
            view.showProgressBar()
        }
    }

    /**
     * The list reference is kept as passed and re-sent on replay, so later changes to that list
     * appear in the replayed call.
     */
    inner class SetCategoriesCommand(val categories: List<CategoryAffirmations>) :
        ViewCommand<AffirmationsCategoryView>(
            "setCategories",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: AffirmationsCategoryView) {
            view.setCategories(categories)
        }
    }

    inner class SetViewPagerCommand :
        ViewCommand<AffirmationsCategoryView>("setViewPager", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AffirmationsCategoryView) {
            view.setViewPager()
        }
    }

    /**
     * Follows the same queue-then-forward order as the other overrides, written without `apply`.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Toasts use `AddToEndSingleStrategy`, so the last message is shown again each time a view
     * reattaches.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<AffirmationsCategoryView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AffirmationsCategoryView) {
            view.showToast(message)
        }
    }
}
