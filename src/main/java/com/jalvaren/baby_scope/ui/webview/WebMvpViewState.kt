/*
 * Queues and forwards WebMvpView calls for the web screen. Each method builds a ViewCommand, lets
 * that command's strategy update the stored queue, and then calls every attached view directly.
 * Progress, toast and content commands use AddToEndSingleStrategy, so the newest of each kind is
 * replayed when a view attaches. Error commands use SkipStrategy and are not replayed.
 */
package com.jalvaren.baby_scope.ui.webview

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `WebMvpView$$State`: MvpViewState<WebMvpView>(), WebMvpView {
    /**
     * Hide has its own command class, so a queued show is not removed by a later hide, and both
     * replay in their order.
     */
    inner class ShowProgressBarCommand: ViewCommand<WebMvpView>(
            "showProgressBar", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WebMvpView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand: ViewCommand<WebMvpView>(
            "hideProgressBar", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WebMvpView) {
            view.hideProgressBar()
        }
    }

    /**
     * The message is non-null here, so it is passed to the view unchanged.
     */
    inner class ShowToastCommand(val message: String): ViewCommand<WebMvpView>(
            "showToast", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WebMvpView) {
            view.showToast(message)
        }
    }

    /**
     * The error and both callbacks go to the view unchanged. Under SkipStrategy they are lost if
     * no view is attached at call time.
     */
    inner class ShowErrorCommand(
            val error: UserError,
            val first: Function1<Any?, Unit>,
            val second: Function1<Any?, Unit>
    ) : ViewCommand<WebMvpView>(
            "showError", SkipStrategy::class.java
    ) {
        override fun apply(view: WebMvpView) {
            view.showError(error,first,second)
        }
    }

    /**
     * Example: calling loadContent with link a and then link b while detached removes the first
     * command. A view that attaches afterwards loads only b.
     */
    inner class LoadContentCommand(
            val link: String
    ) : ViewCommand<WebMvpView>(
            "loadContent", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WebMvpView) {
            view.loadContent(link)
        }
    }

    /**
     * If no view is attached, the method returns after queuing and skips afterApply. The stored
     * command waits for replay when a view attaches.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.showProgressBar()}
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.hideProgressBar()}
        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.showToast(message)}
        viewCommands.afterApply(command)
    }

    override fun showError(error: UserError, function: Function1<Any?, Unit>, second: Function1<Any?, Unit>) {
        val command = ShowErrorCommand(error, function, second)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {it.showError(error,function,second)}
        viewCommands.afterApply(command)
    }

    override fun loadContent(link: String) {
        val command = LoadContentCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.loadContent(link) }
        viewCommands.afterApply(command)
    }

}
