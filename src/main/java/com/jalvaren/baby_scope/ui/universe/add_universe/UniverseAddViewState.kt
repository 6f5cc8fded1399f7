/*
 * Holds Moxy view state for UniverseAddView. Each method wraps its call in a command and records
 * it with beforeApply. It then forwards the call to every attached view and finishes with
 * afterApply. With no view attached, the command is still recorded, so a view that attaches later
 * has it replayed as its strategy allows.
 */
package com.jalvaren.baby_scope.ui.universe.add_universe

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `UniverseAddView$$State` : MvpViewState<UniverseAddView>(), UniverseAddView {
    override fun showProgressBar() {
        val viewCommand = ShowProgressBarCommand()
        viewCommands.beforeApply(viewCommand)

        // Returns before afterApply, leaving the command queued for a future view.
        if(hasNotView()) return

        views.forEach { it.showProgressBar() }

        viewCommands.afterApply(viewCommand)
    }

    override fun hideProgressBar() {
        val viewCommand = HideProgressBarCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()) return

        views.forEach { it.hideProgressBar() }

        viewCommands.afterApply(viewCommand)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val viewCommand = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()) return

        views.forEach { it.showError(error, onIgnore, onRetry) }

        viewCommands.afterApply(viewCommand)
    }

    override fun showToast(text: String) {
        val viewCommand = ShowToastCommand(text)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()) return

        views.forEach { it.showToast(text) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses AddToEndSingleStrategy, which drops an earlier command of the same kind. Show and hide
     * are different kinds, so after a show and then a hide, both are replayed in that order and
     * the spinner ends up hidden.
     */
    inner class ShowProgressBarCommand : ViewCommand<UniverseAddView>(
        "showProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UniverseAddView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand : ViewCommand<UniverseAddView>(
        "hideProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UniverseAddView) {
            view.hideProgressBar()
        }
    }

    /**
     * The constructor arguments follow showError's order: e is the error, action is onIgnore and
     * ok is onRetry. SkipStrategy keeps this command out of the queue, so only views attached at
     * the moment receive it.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val action: (Any?) -> Unit,
        val ok: (Any?) -> Unit
    ) : ViewCommand<UniverseAddView>("showError", SkipStrategy::class.java) {
        override fun apply(view: UniverseAddView) {
            view.showError(e, action, ok)
        }
    }

    /**
     * Only the latest toast stays queued, so an earlier message is not replayed.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<UniverseAddView>(
        "showToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UniverseAddView) {
            view.showToast(message)
        }
    }
}
