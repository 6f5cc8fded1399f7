/*
 * Sits between the presenter and its attached views. Each call becomes a command that viewCommands
 * records according to its strategy, is forwarded to every attached view, and is then passed to
 * afterApply. Recorded commands are replayed through apply when a view attaches, so a recreated
 * fragment gets back its progress bar state and last toast.
 */
package com.jalvaren.baby_scope.ui.intro.pregnant_question_intro

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `PregnantAuthView$$State` : MvpViewState<PregnantAuthView>(), PregnantAuthView {

    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        // Recording happens before the attach check, so the call still reaches a view that
        // attaches later; AddToEndSingleStrategy drops any earlier hide command and appends this
        // one.
        viewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, and the command stays queued
        // for replay.
        if (hasNotView()) return

        for (view in views) {
            view.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        // Show and hide are different command classes, so both can stay queued; replay runs them
        // in order, and whichever came last takes effect.
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        // SkipStrategy records nothing, so an error reaches only the views attached right now and
        // is lost if there are none.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(command)
    }

    // The text argument is forwarded to views and stored with the command for replay.
    override fun showToast(text: String) {
        val command = ShowToastCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showToast(text)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToastCommand(text: String) :
        ViewCommand<PregnantAuthView>("showToast", AddToEndSingleStrategy::class.java) {

        val text: String? = text

        override fun apply(view: PregnantAuthView) {
            view.showToast(text ?: "")
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PregnantAuthView>(tag, strategy) {
        override fun apply(view: PregnantAuthView) {
            view.showProgressBar()
        }
    }


    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PregnantAuthView>(tag, strategy) {
        override fun apply(view: PregnantAuthView) {
            view.hideProgressBar()
        }
    }

    /**
     * Keeps the callbacks so that apply can pass the same handlers on to the view.
     */
    inner class ShowErrorCommand(val error: UserError,
                                 val onIgnore: (Any?) -> Unit,
                                 val onRetry: (Any?) -> Unit) :
        ViewCommand<PregnantAuthView>("showError", SkipStrategy::class.java) {

        override fun apply(view: PregnantAuthView) {

            view.showError(error, onIgnore, onRetry)
        }
    }
}
