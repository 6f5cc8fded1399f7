/*
 * Records each AiNamesView call as a command and forwards it to every attached view, so that a
 * view attaching later gets the kept commands replayed. Each method builds its command and lets
 * the command's strategy update the queue through beforeApply. It stops there when no view is
 * attached. Otherwise it calls every view and then runs afterApply.
 */
package com.jalvaren.baby_scope.ui.ai_names.input

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `AiNamesView$$State`: MvpViewState<AiNamesView>(), AiNamesView {

    override fun hideProgressBar() {
        // AddToEndSingleStrategy keeps this command queued for replay and replaces an earlier
        // queued command of the same kind.
        val cmd = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(cmd)
        // With no view attached the call ends here, so only what beforeApply kept in the queue
        // reaches a view later.
        if (hasNotView()) return
        views.forEach { it.hideProgressBar() }
        // afterApply runs only after the views were called, which lets the strategy drop commands
        // that must not replay.
        viewCommands.afterApply(cmd)
    }

    override fun showProgressBar() {
        val cmd = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showProgressBar() }
        viewCommands.afterApply(cmd)
    }

    override fun showError(error: UserError, negativeResponse: ((Any?) -> Unit), positiveResponse: ((Any?) -> Unit)) {
        // ShowErrorCommand uses SkipStrategy, so an error raised while no view is attached is lost
        // and is not replayed, callbacks included.
        val cmd = ShowErrorCommand(error, negativeResponse, positiveResponse)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showError(error, negativeResponse, positiveResponse) }
        viewCommands.afterApply(cmd)
    }

    override fun showNames(names: List<String>?) {
        // SkipStrategy again: names sent with no view attached never reach a view that attaches
        // afterwards.
        val cmd = ShowNamesCommand(names)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showNames(names) }
        viewCommands.afterApply(cmd)
    }

    override fun showToast(text: String) {
        // The toast is kept under AddToEndSingleStrategy, so a view attaching later still shows
        // the latest text.
        val cmd = ShowToastCommand(text)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showToast(text) }
        viewCommands.afterApply(cmd)
    }

    /**
     * apply is what a replay calls, repeating the same view method on a newly attached view.
     */
    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AiNamesView>(tag, strategy) {
        override fun apply(view: AiNamesView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AiNamesView>(tag, strategy) {
        override fun apply(view: AiNamesView) {
            view.hideProgressBar()
        }
    }

    inner class ShowErrorCommand(val e: UserError, val action: ((Any?) -> Unit), val ok: ((Any?) -> Unit))
        : ViewCommand<AiNamesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: AiNamesView) {
            view.showError(e, action, ok)
        }
    }

    inner class ShowNamesCommand(val names: List<String>?): ViewCommand<AiNamesView>("showNames", SkipStrategy::class.java) {
        override fun apply(view: AiNamesView) {
            view.showNames(names)
        }
    }

    inner class ShowToastCommand(val message: String): ViewCommand<AiNamesView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AiNamesView) {
            view.showToast(message)
        }
    }

}
