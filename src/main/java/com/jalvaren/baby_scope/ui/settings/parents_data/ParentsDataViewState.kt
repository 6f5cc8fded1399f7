/*
 * Moxy view state for ParentsDataView that queues each call as a command before forwarding it to
 * every attached view. Progress bar commands and the last toast use AddToEndSingleStrategy and are
 * replayed when a view attaches, while errors use SkipStrategy and reach only views attached at
 * call time. With no view attached, a call is only queued and never applied.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `ParentsDataView$$State` : MvpViewState<ParentsDataView>(), ParentsDataView {
    override fun hideProgressBar() {
        // The command is queued before the attached check, so a view that attaches later still
        // receives the latest hide; only one command of this class is kept.
        val viewCommand: ViewCommand<ParentsDataView> = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        val iterator: MutableIterator<ParentsDataView> = views.iterator()
        while (iterator.hasNext()) {
            val next: ParentsDataView = iterator.next()
            next.hideProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showProgressBar() {
        val viewCommand: ViewCommand<ParentsDataView> = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        val iterator: MutableIterator<ParentsDataView> = views.iterator()
        while (iterator.hasNext()) {
            val next: ParentsDataView = iterator.next()
            next.showProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showError(error: UserError, onIgnore: ((Any?) -> Unit), onRetry: ((Any?) -> Unit)) {
        // Because ShowErrorCommand uses SkipStrategy, an error raised while no view is attached is
        // dropped along with its callbacks.
        val viewCommand: ViewCommand<ParentsDataView> = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        val iterator: MutableIterator<ParentsDataView> = views.iterator()
        while (iterator.hasNext()) {
            val next: ParentsDataView = iterator.next()
            next.showError(error, onIgnore, onRetry)
        }
        // afterApply runs only when at least one view received the call.
        viewCommands.afterApply(viewCommand)
    }

    override fun showToast(text: String) {
        // The text is set right after construction and before queueing, so a replayed toast
        // carries the same text as the direct call.
        val viewCommand: ViewCommand<ParentsDataView> = ShowToastCommand().also { it.text = text }
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        val iterator: MutableIterator<ParentsDataView> = views.iterator()
        while (iterator.hasNext()) {
            val next: ParentsDataView = iterator.next()
            next.showToast(text)
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressBarCommand(s: String, mViews: Class<out StateStrategy>) : ViewCommand<ParentsDataView> (s, mViews) {
        override fun apply(view: ParentsDataView) {
            view.hideProgressBar()
        }
    }

    /**
     * Keeps the error and both callbacks so they reach the view unchanged.
     */
    inner class ShowErrorCommand(val error: UserError, val onIgnore: ((Any?) -> Unit), val onRetry: ((Any?) -> Unit)) : ViewCommand<ParentsDataView> ("showError", SkipStrategy::class.java) {
        override fun apply(view: ParentsDataView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    inner class ShowProgressBarCommand(s: String, mViews: Class<out StateStrategy>) : ViewCommand<ParentsDataView> (s, mViews) {
        override fun apply(view: ParentsDataView) {
            view.showProgressBar()
        }
    }

    /**
     * Unlike the feedback screen's toast command, text here is a mutable property filled in after
     * construction; apply turns a still-null value into an empty string.
     */
    inner class ShowToastCommand : ViewCommand<ParentsDataView>("showToast", AddToEndSingleStrategy::class.java) {
        var text: String? = null
        override fun apply(view: ParentsDataView) {
            view.showToast(text.orEmpty())
        }
    }
}
