/*
 * Records each call the presenter makes on the parents-input view as a Moxy command, so the call
 * reaches views attached now and can be replayed to views attached later. Each override builds a
 * command and hands it to viewCommands.beforeApply so its strategy can update the queue. It
 * returns early if no view is attached; otherwise it calls the same method on every attached view
 * and then calls afterApply. Progress-bar and toast commands use AddToEndSingleStrategy and stay
 * queued, replacing an earlier command of the same kind. The error, save and field-error commands
 * use SkipStrategy and reach only views attached at the time of the call.
 */
package com.jalvaren.baby_scope.ui.init_info.parents_input

import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `ParentsInputView$$State` : MvpViewState<ParentsInputView>(), ParentsInputView {
    /**
     * Show and hide are separate command types, so both can be queued. After showProgressBar and
     * then hideProgressBar with no view attached, the queue holds both in that order. A view
     * attached later shows the bar and then hides it.
     */
    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        // beforeApply has already queued the command, so returning here keeps whatever the
        // strategy stored; afterApply is skipped in this case.
        if (hasNotView()) return
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes its tag and strategy from the caller, unlike the save, error and toast commands, which
     * fix both in their constructors.
     */
    inner class HideProgressBarCommand(
        tag: String?,
        strategyClass: Class<out StateStrategy>? ) : ViewCommand<ParentsInputView>(tag, strategyClass) {

        override fun apply(mvpView: ParentsInputView) {
            mvpView.hideProgressBar()
        }
    }

    /**
     * With SkipStrategy the command is never queued, so a view attached after this call never
     * shows the birth-father error.
     */
    override fun showBirthFatherError() {
        val command = ShowBirthFatherErrorCommand("showBirthFatherError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBirthFatherError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowBirthFatherErrorCommand(
        tag: String?,
        strategyClass: Class<out StateStrategy>? ) : ViewCommand<ParentsInputView>(tag, strategyClass) {

        override fun apply(mvpView: ParentsInputView) {
            mvpView.showBirthFatherError()
        }
    }

    override fun showBirthMotherError() {
        val command = ShowBirthMotherErrorCommand("showBirthMotherError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBirthMotherError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowBirthMotherErrorCommand(
        tag: String?,
        strategyClass: Class<out StateStrategy>? ) : ViewCommand<ParentsInputView>(tag, strategyClass) {

        override fun apply(mvpView: ParentsInputView) {
            mvpView.showBirthMotherError()
        }
    }

    /**
     * Like the other field errors, this is not replayed, so it reaches only views attached at the
     * moment of the call.
     */
    override fun showFatherNameError() {
        val command = ShowFatherNameErrorCommand("showFatherNameError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFatherNameError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowFatherNameErrorCommand(
        tag: String?,
        strategyClass: Class<out StateStrategy>? ) : ViewCommand<ParentsInputView>(tag, strategyClass) {

        override fun apply(mvpView: ParentsInputView) {
            mvpView.showFatherNameError()
        }
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand(
        tag: String?,
        strategyClass: Class<out StateStrategy>? ) : ViewCommand<ParentsInputView>(tag, strategyClass) {

        override fun apply(mvpView: ParentsInputView) {
            mvpView.showProgressBar()
        }
    }

    /**
     * The mother and father given here reach only views attached now; a view attached later is not
     * asked to save them.
     */
    override fun saveParents(mother: Mother, father: Father) {
        val command = SaveParentsCommand(mother, father)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.saveParents(mother, father)
        }
        viewCommands.afterApply(command)
    }

    inner class SaveParentsCommand(
        val mother: Mother,
        val father: Father ) : ViewCommand<ParentsInputView>("saveParents", SkipStrategy::class.java) {
        override fun apply(mvpView: ParentsInputView) {
            mvpView.saveParents(mother, father)
        }
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error, onIgnore, onRetry)
        }
        viewCommands.afterApply(command)
    }

    /**
     * action receives onIgnore and ok receives onRetry, and apply passes them back in that order,
     * so the view gets the callbacks in the positions the presenter used.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val action: (Any?) -> Unit,
        val ok: (Any?) -> Unit ) : ViewCommand<ParentsInputView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: ParentsInputView) {
            mvpView.showError(e, action, ok)
        }
    }

    /**
     * The message is set on the command after it is built. Because the command is queued with
     * AddToEndSingleStrategy, only the latest toast is replayed to a view attached later.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand()
        command.message = message
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToastCommand : ViewCommand<ParentsInputView>("showToast",
        AddToEndSingleStrategy::class.java) {
        var message: String? = null
        override fun apply(mvpView: ParentsInputView) {
            // message is nullable on the command, so orEmpty turns an unset message into an empty
            // string before the view is called.
            mvpView.showToast(message.orEmpty())
        }
    }
}
