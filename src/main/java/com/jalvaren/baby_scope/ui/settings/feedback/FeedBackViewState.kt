/*
 * Moxy view state for FeedBackView: each method wraps its call in a command object and hands it to
 * the command queue, where the command's strategy records or skips it, then forwards the call to
 * every attached view. Commands kept by AddToEndSingleStrategy are replayed when a view attaches
 * later, so the progress bar state, the success dialog and the last toast survive view recreation.
 * Commands with SkipStrategy reach only views attached at the moment of the call. The inner
 * command classes let a queued call be re-applied to a view.
 */
package com.jalvaren.baby_scope.ui.settings.feedback

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `FeedBackView$$State` : MvpViewState<FeedBackView>(), FeedBackView {
    override fun hideProgressBar() {
        // AddToEndSingleStrategy drops any earlier queued command of the same class before
        // appending this one, so only the latest hideProgressBar is replayed.
        val viewCommand: ViewCommand<FeedBackView> = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        // The command is queued before the attached check, so with no view attached it is still
        // recorded for replay, but afterApply is never reached.
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        val iterator: MutableIterator<FeedBackView> = views.iterator()
        while (iterator.hasNext()) {
            val next: FeedBackView = iterator.next()
            next.hideProgressBar()
        }
        // afterApply lets the strategy react once every attached view has run the call.
        viewCommands.afterApply(viewCommand)
    }

    override fun showCancelBtnLayout() {
        // SkipStrategy keeps nothing in the queue, so if no view is attached right now the
        // cancel-button layout is never shown.
        val viewCommand: ViewCommand<FeedBackView> = ShowCancelBtnLayoutCommand("showCancelBtnLayout", SkipStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        val iterator: MutableIterator<FeedBackView> = views.iterator()
        while (iterator.hasNext()) {
            val next: FeedBackView = iterator.next()
            next.showCancelBtnLayout()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showProgressBar() {
        val viewCommand: ViewCommand<FeedBackView> = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        val iterator: MutableIterator<FeedBackView> = views.iterator()
        while (iterator.hasNext()) {
            val next: FeedBackView = iterator.next()
            next.showProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showRemoveSubscriptionDialog() {
        // The remove-subscription dialog also uses SkipStrategy, so it appears only on views
        // attached at this moment and is not shown again after recreation.
        val viewCommand: ViewCommand<FeedBackView> = ShowRemoveSubscriptionDialogCommand("showRemoveSubscriptionDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        val iterator: MutableIterator<FeedBackView> = views.iterator()
        while (iterator.hasNext()) {
            val next: FeedBackView = iterator.next()
            next.showRemoveSubscriptionDialog()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showSuccessDialog() {
        // The success dialog uses AddToEndSingleStrategy instead, so it is shown again to a view
        // that attaches later, until another command of this class replaces it.
        val viewCommand: ViewCommand<FeedBackView> = ShowSuccessDialogCommand("showSuccessDialog", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        val iterator: MutableIterator<FeedBackView> = views.iterator()
        while (iterator.hasNext()) {
            val next: FeedBackView = iterator.next()
            next.showSuccessDialog()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showError(error: UserError, onIgnore: ((Any?) -> Unit), onRetry: ((Any?) -> Unit)) {
        // ShowErrorCommand fixes its tag to showError and its strategy to SkipStrategy, so an
        // error and its ignore and retry callbacks are never replayed.
        val viewCommand: ViewCommand<FeedBackView> = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        val iterator: MutableIterator<FeedBackView> = views.iterator()
        while (iterator.hasNext()) {
            val next: FeedBackView = iterator.next()
            next.showError(error, onIgnore, onRetry)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showToast(text: String) {
        // The toast command is kept with AddToEndSingleStrategy, so the most recent toast text is
        // shown again when a view reattaches.
        val viewCommand: ViewCommand<FeedBackView> = ShowToastCommand(text)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        val iterator: MutableIterator<FeedBackView> = views.iterator()
        while (iterator.hasNext()) {
            val next: FeedBackView = iterator.next()
            next.showToast(text)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each command of this shape stores only the tag and strategy passed in, and on replay it
     * repeats the same call on the given view.
     */
    inner class HideProgressBarCommand(s: String, mViews: Class<out StateStrategy>) : ViewCommand<FeedBackView > (s, mViews) {
        override fun apply(view: FeedBackView ) {
            view.hideProgressBar()
        }
    }

    inner class ShowCancelBtnLayoutCommand(s: String, mViews: Class<out StateStrategy>) : ViewCommand<FeedBackView > (s, mViews) {
        override fun apply(view: FeedBackView ) {
            view.showCancelBtnLayout()
        }
    }

    /**
     * Holds the error and both callbacks so they reach the view unchanged.
     */
    inner class ShowErrorCommand(val error: UserError, val onIgnore: ((Any?) -> Unit), val onRetry: ((Any?) -> Unit)) : ViewCommand<FeedBackView > ("showError", SkipStrategy::class.java) {
        override fun apply(view: FeedBackView ) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    inner class ShowProgressBarCommand(s: String, mViews: Class<out StateStrategy>) : ViewCommand<FeedBackView > (s, mViews) {
        override fun apply(view: FeedBackView ) {
            view.showProgressBar()
        }
    }

    inner class ShowRemoveSubscriptionDialogCommand(s: String, mViews: Class<out StateStrategy>) : ViewCommand<FeedBackView > (s, mViews) {
        override fun apply(view: FeedBackView ) {
            view.showRemoveSubscriptionDialog()
        }
    }

    inner class ShowSuccessDialogCommand(s: String, mViews: Class<out StateStrategy>) : ViewCommand<FeedBackView > (s, mViews) {
        override fun apply(view: FeedBackView ) {
            view.showSuccessDialog()
        }
    }

    /**
     * The text is declared nullable, and apply substitutes an empty string for null because the
     * view's showToast takes a non-null String.
     */
    inner class ShowToastCommand(val text: String?) : ViewCommand<FeedBackView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedBackView ) {
            view.showToast(text.orEmpty())
        }
    }
}
