/*
 * Turns each BaseMvpView call into a ViewCommand in Moxy's command queue and forwards it to every
 * attached view. Each method builds its command, lets the command's strategy update the queue in
 * beforeApply, returns early when no view is attached, then calls the views and finishes with
 * afterApply. Commands left in the queue are what Moxy replays onto a view that attaches later, so
 * the strategy chosen for each command decides what survives a view being detached.
 */
package com.jalvaren.baby_scope

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `BaseMvpView$$State` : MvpViewState<BaseMvpView>(), BaseMvpView {
    override fun showProgressBar() {
        val viewCommand =
            ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        // With no view attached the command stays only as the strategy placed it; under
        // SkipStrategy nothing is queued, so an error raised while detached is never shown.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun hideProgressBar() {
        val viewCommand =
            HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        val viewCommand = ShowErrorCommand(e, action, ok)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(e, action, ok)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showToast(message: String) {
        val viewCommand =
            ShowToastCommand(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The fixed showToast tag with AddToEndSingleStrategy means a newer toast replaces any older
     * queued one, so only the last message is replayed.
     */
    inner class ShowToastCommand(val message: String) :
        ViewCommand<BaseMvpView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseMvpView) {
            view.showToast(message)
        }
    }

    /**
     * The tag and strategy come from the caller; showProgressBar passes its own method name, which
     * is the tag AddToEndSingleStrategy matches on when replacing older commands.
     */
    inner class ShowProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<BaseMvpView>(tag, strategyType) {
        override fun apply(view: BaseMvpView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<BaseMvpView>(tag, strategyType) {
        override fun apply(view: BaseMvpView) {
            view.hideProgressBar()
        }
    }

    /**
     * Carries the callbacks through to the view; with SkipStrategy this command is applied once to
     * attached views and never kept for replay.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val action: (Any?) -> Unit,
        val ok: (Any?) -> Unit
    ) : ViewCommand<BaseMvpView>("showError", SkipStrategy::class.java) {
        override fun apply(view: BaseMvpView) {
            view.showError(e, action, ok)
        }
    }
}
