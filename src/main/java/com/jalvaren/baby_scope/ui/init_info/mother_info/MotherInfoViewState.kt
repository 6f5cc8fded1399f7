/*
 * Queues and forwards MotherInfoView calls for the presenter. Each override wraps its call in a
 * command object, lets viewCommands keep or drop that command according to its strategy, then
 * invokes the method directly on every attached view. Kept commands are later replayed through
 * their apply methods to views that attach afterwards, so the presenter can issue calls while no
 * screen is present. For the four methods declared on MotherInfoView, the strategy matches the
 * annotation. showToast and showError have their strategies fixed inside their command classes.
 */
package com.jalvaren.baby_scope.ui.init_info.mother_info

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `MotherInfoView$$State` : MvpViewState<MotherInfoView>(), MotherInfoView {
    /**
     * Each command class only re-invokes its method in apply. The caller supplies the tag and
     * strategy, which the queue uses to decide what to keep.
     */
    open inner class ShowMotherNameErrorCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<MotherInfoView>(tag, strategyType) {
        override fun apply(mvpView: MotherInfoView) {
            mvpView.showMotherNameError()
        }
    }

    open inner class ShowMotherDateOfBirthErrorCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<MotherInfoView>(tag, strategyType) {
        override fun apply(mvpView: MotherInfoView) {
            mvpView.showMotherDateOfBirthError()
        }
    }

    open inner class GoToInputActivityCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<MotherInfoView>(tag, strategyType) {
        override fun apply(mvpView: MotherInfoView) {
            mvpView.goToInputActivity()
        }
    }

    open inner class BackCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<MotherInfoView>(tag, strategyType) {
        override fun apply(mvpView: MotherInfoView) {
            mvpView.back()
        }
    }

    /**
     * Captures the text so a replay shows the same message. With AddToEndSingle, only the latest
     * toast waits for a detached view.
     */
    open inner class ShowToastCommand(text: String?) : ViewCommand<MotherInfoView>("showToast", AddToEndSingleStrategy::class.java) {
        private val text: String?
        override fun apply(mvpView: MotherInfoView) {
            // The field is nullable, so a null text is shown as an empty string.
            mvpView.showToast(text.orEmpty())
        }

        init {
            this.text = text
        }
    }

    open inner class ShowProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<MotherInfoView>(tag, strategyType) {
        override fun apply(mvpView: MotherInfoView) {
            mvpView.showProgressBar()
        }
    }

    open inner class HideProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<MotherInfoView>(tag, strategyType) {
        override fun apply(mvpView: MotherInfoView) {
            mvpView.hideProgressBar()
        }
    }

    /**
     * Holds the error and both callbacks so a replayed or delivered dialog still reaches the
     * presenter's lambdas. Under SkipStrategy it is never stored, so an error raised while no view
     * is attached is not shown later.
     */
    open inner class ShowErrorCommand(
        text: UserError,
        positiveListener: (Any?) -> Unit,
        negativeListener: (Any?) -> Unit
    ) : ViewCommand<MotherInfoView>("showError", SkipStrategy::class.java) {
        private val text: UserError
        private val positiveListener: (Any?) -> Unit
        private val negativeListener: (Any?) -> Unit
        override fun apply(mvpView: MotherInfoView) {
            mvpView.showError(text, positiveListener, negativeListener)
        }

        init {
            this.text = text
            this.positiveListener = positiveListener
            this.negativeListener = negativeListener
        }
    }

    override fun back() {
        val viewCommand = BackCommand("back", AddToEndSingleStrategy::class.java)
        // Lets the strategy record or drop the command before delivery. This has to come first so
        // the command is queued even when no view is attached.
        viewCommands.beforeApply(viewCommand)
        // With no view attached the call ends here. An AddToEndSingle command like this one waits
        // in the queue and is replayed on attach, while a Skip command is lost.
        if (hasNotView()) {
            return
        }
        // Attached views get the call directly, not through the command's apply.
        for (view in views) {
            view.back()
        }
        // Runs the strategy's post-delivery step once every attached view has handled the call.
        viewCommands.afterApply(viewCommand)
    }

    override fun goToInputActivity() {
        // Under SkipStrategy, a navigation request made while no view is attached is dropped and
        // is not replayed when a view returns.
        val viewCommand = GoToInputActivityCommand("goToInputActivity", SkipStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.goToInputActivity()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun hideProgressBar() {
        val viewCommand = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showMotherDateOfBirthError() {
        // Under SkipStrategy, a date-of-birth error raised while no view is attached is never
        // shown.
        val viewCommand = ShowMotherDateOfBirthErrorCommand("showMotherDateOfBirthError", SkipStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMotherDateOfBirthError()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showMotherNameError() {
        // Unlike the date-of-birth error, this error is kept and replayed on reattach, and a newer
        // one replaces the older.
        val viewCommand = ShowMotherNameErrorCommand("showMotherNameError", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMotherNameError()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showProgressBar() {
        // Show and hide are separate command kinds, so both can sit in the queue. For example,
        // show then hide while detached replays as show, hide, which leaves the bar hidden. A
        // later show removes the earlier show and goes to the end, giving hide, show and a visible
        // bar.
        val viewCommand = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showError(
        text: UserError,
        positiveListener: (Any?) -> Unit,
        negativeListener: (Any?) -> Unit
    ) {
        // The listeners passed here are the ones the dialog buttons will call, so for a failed
        // save the retry lambda reaches registerMother again.
        val viewCommand = ShowErrorCommand(text, positiveListener, negativeListener)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(text, positiveListener, negativeListener)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showToast(text: String) {
        // The command stores the same text that is forwarded to the views below.
        val viewCommand = ShowToastCommand(text)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(text)
        }
        viewCommands.afterApply(viewCommand)
    }
}
