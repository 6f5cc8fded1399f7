/*
 * Relays the phone code view calls through Moxy's command queue. Each method wraps its arguments
 * in a ViewCommand and hands it to viewCommands.beforeApply. When a view is attached, it calls the
 * same method on each view and then afterApply. Every command here except showError uses
 * AddToEndSingleStrategy, so a view that attaches later receives the latest of each kind.
 * showError uses SkipStrategy and reaches only the views attached at that moment.
 */
package com.jalvaren.baby_scope.ui.phone_code_fragment

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `PhoneCodeView$$State`() : MvpViewState<PhoneCodeView>(), PhoneCodeView {
    override fun setCorrectInput() {
        val command = SetCorrectInputCommand()
        // Queued before the view check, so a correct-input state set while no view is attached is
        // still delivered when one attaches.
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.setCorrectInput()
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun setDefaultInputState() {
        val command = SetDefaultInputStateCommand()
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.setDefaultInputState()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The three input-state calls are separate command classes, so the queue can hold one of each.
     * After correct then incorrect, a new view receives both in that order and ends showing
     * incorrect; a further correct moves correct to the end.
     */
    override fun setIncorrectInput() {
        val command = SetIncorrectInputCommand()
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.setIncorrectInput()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Only the latest SetSecondsCommand stays queued: setSeconds(25) then setSeconds(24) while
     * detached leaves just 24 for the next view.
     */
    override fun setSeconds(seconds: Int) {
        val command = SetSecondsCommand(seconds)
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.setSeconds(seconds)
            }

            this.viewCommands.afterApply(command)
        }
    }



    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.showError(error, onIgnore, onRetry)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun showIntro() {
        val command = ShowIntroCommand()
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.showIntro()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Once called, showMainView and showIntro stay queued, so any view that attaches afterwards
     * receives the call again.
     */
    override fun showMainView() {
        val command = ShowMainViewCommand()
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.showMainView()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The toast is queued as well, so a view attaching later shows the last message again.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        this.viewCommands.beforeApply(command)


        if (!hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                val it = iterator.next()
                it.showToast(message)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Passes the UserError and both callbacks to the view unchanged; the command itself never
     * invokes onIgnore or onRetry.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<PhoneCodeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PhoneCodeView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    inner class ShowToastCommand(val message: String) :
        ViewCommand<PhoneCodeView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneCodeView) {
            view.showToast(message)
        }
    }

    inner class ShowIntroCommand :
        ViewCommand<PhoneCodeView>("showIntro", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneCodeView) {
            view.showIntro()
        }
    }

    inner class ShowMainViewCommand :
        ViewCommand<PhoneCodeView>("showMainView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneCodeView) {
            view.showMainView()
        }
    }

    inner class SetDefaultInputStateCommand :
        ViewCommand<PhoneCodeView>("setDefaultInputState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneCodeView) {
            view.setDefaultInputState()
        }
    }

    inner class SetIncorrectInputCommand :
        ViewCommand<PhoneCodeView>("setIncorrectInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneCodeView) {
            view.setIncorrectInput()
        }
    }

    inner class SetCorrectInputCommand :
        ViewCommand<PhoneCodeView>("setCorrectInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneCodeView) {
            view.setCorrectInput()
        }
    }

    /**
     * seconds is captured when setSeconds is called, so a later view receives the value from the
     * last call, not whatever the presenter holds by then.
     */
    inner class SetSecondsCommand(val seconds: Int) :
        ViewCommand<PhoneCodeView>("setSeconds", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneCodeView) {
            view.setSeconds(seconds)
        }
    }

    /**
     * Unlike the methods above, this one returns early when no view is attached, which likewise
     * skips afterApply; the for loop calls the views directly rather than command.apply.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showProgressBar()
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.hideProgressBar()
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate classes, so both can be queued. The sequence show, hide, show
     * leaves hide then show in the queue, so a new view ends with the bar visible.
     */
    inner class ShowProgressBarCommand :
        ViewCommand<PhoneCodeView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneCodeView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand :
        ViewCommand<PhoneCodeView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhoneCodeView) {
            view.hideProgressBar()
        }
    }
}
