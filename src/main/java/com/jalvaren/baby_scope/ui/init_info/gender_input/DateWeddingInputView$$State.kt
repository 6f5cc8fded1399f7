/*
 * Moxy view state for DateWeddingInputView: each view method wraps its arguments in a ViewCommand,
 * lets the command queue apply that command's strategy, and then forwards the call to every
 * attached view. Commands with SkipStrategy are dropped when no view is attached and are not
 * replayed. The progress-bar and toast commands use AddToEndSingleStrategy, so they stay queued
 * and replay on a view that attaches later. Every method follows the same order: beforeApply,
 * forward to each view, afterApply.
 */
package com.jalvaren.baby_scope.ui.init_info.gender_input

import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `DateWeddingInputView$$State` : MvpViewState<DateWeddingInputView>(), DateWeddingInputView {

    override fun showFakeLoaderScreen() {
        val command: ShowFakeLoaderScreenCommand =
            ShowFakeLoaderScreenCommand("showFakeLoaderScreen", SkipStrategy::class.java)
        // beforeApply hands the command to its strategy first, so the queue reflects this call
        // even when no view is attached.
        viewCommands.beforeApply(command)
        // With no attached view the method returns here and skips afterApply; under SkipStrategy
        // the command is simply lost.
        if (hasNotView()) return
        // Attached views get the call directly; the stored command only matters for replay to
        // views that attach later.
        val iterator: Iterator<DateWeddingInputView> = views.iterator()
        while (iterator.hasNext()) {
            val view: DateWeddingInputView = iterator.next()
            view.showFakeLoaderScreen()
        }
        // afterApply runs once every view has received the call, giving the strategy its
        // post-delivery hook.
        viewCommands.afterApply(command)
    }


    /**
     * Replayable command: s is the tag and c selects the strategy that decides whether it is kept
     * in the queue.
     */
    inner class ShowFakeLoaderScreenCommand(
        s: String,
        c: Class<out StateStrategy>
    ) : ViewCommand<DateWeddingInputView>(s, c) {
        override fun apply(
            view: DateWeddingInputView
        ) {
            view.showFakeLoaderScreen()
        }
    }


    /**
     * Same flow as showFakeLoaderScreen; the error appears only if a view is attached at the
     * moment of the call.
     */
    override fun showFatherDateOfBirthError() {
        val command: ShowFatherDateOfBirthErrorCommand =
            ShowFatherDateOfBirthErrorCommand("showFatherDateOfBirthError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val iterator: Iterator<DateWeddingInputView> = views.iterator()
        while (iterator.hasNext()) {
            val view: DateWeddingInputView = iterator.next()
            view.showFatherDateOfBirthError()
        }
        viewCommands.afterApply(command)
    }


    inner class ShowFatherDateOfBirthErrorCommand(
        s: String,
        c: Class<out StateStrategy>
    ) : ViewCommand<DateWeddingInputView>(s, c) {
        override fun apply(
            view: DateWeddingInputView
        ) {
            view.showFatherDateOfBirthError()
        }
    }


    /**
     * Mirrors the father error: skipped, never replayed.
     */
    override fun showMotherDateOfBirthError() {
        val command: ShowMotherDateOfBirthErrorCommand =
            ShowMotherDateOfBirthErrorCommand("showMotherDateOfBirthError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val iterator: Iterator<DateWeddingInputView> = views.iterator()
        while (iterator.hasNext()) {
            val view: DateWeddingInputView = iterator.next()
            view.showMotherDateOfBirthError()
        }
        viewCommands.afterApply(command)
    }


    inner class ShowMotherDateOfBirthErrorCommand(
        s: String,
        c: Class<out StateStrategy>
    ) : ViewCommand<DateWeddingInputView>(s, c) {
        override fun apply(
            view: DateWeddingInputView
        ) {
            view.showMotherDateOfBirthError()
        }
    }


    /**
     * The two callbacks travel inside the command along with the error, so the view always gets
     * the lambdas captured at call time.
     */
    override fun showError(
        e: UserError,
        action: (Any?) -> Unit,
        secondAction: (Any?) -> Unit
    ) {
        val command: ShowErrorCommand =
            ShowErrorCommand(e, action, secondAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val iterator: Iterator<DateWeddingInputView> = views.iterator()
        while (iterator.hasNext()) {
            val view: DateWeddingInputView =
                iterator.next()
            view.showError(e, action, secondAction)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Fixes its tag and SkipStrategy in the super call instead of taking them as parameters.
     */
    inner class ShowErrorCommand(
        p0: UserError,
        p1: (Any?) -> Unit,
        p2: (Any?) -> Unit
    ) : ViewCommand<DateWeddingInputView>("showError", SkipStrategy::class.java) {
        val e: UserError
        val action: (Any?) -> Unit
        /**
         * Holds secondAction, which is passed back as the third argument of showError.
         */
        val ok: (Any?) -> Unit

        override fun apply(
            view: DateWeddingInputView
        ) {
            view.showError(e, action, ok)
        }

        init {
            e = p0
            action = p1
            ok = p2
        }
    }


    /**
     * AddToEndSingleStrategy drops an earlier command of the same class before queuing this one.
     * Worked case: show, hide, show leaves the queue as hide then show, so a view that attaches
     * afterwards ends with the bar visible.
     */
    override fun showProgressBar() {
        val command: ShowProgressBarCommand =
            ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val iterator: Iterator<DateWeddingInputView> = views.iterator()
        while (iterator.hasNext()) {
            val view: DateWeddingInputView = iterator.next()
            view.showProgressBar()
        }
        viewCommands.afterApply(command)
    }


    inner class ShowProgressBarCommand(
        s: String,
        c: Class<out StateStrategy>
    ) : ViewCommand<DateWeddingInputView>(s, c) {
        override fun apply(
            view: DateWeddingInputView
        ) {
            view.showProgressBar()
        }
    }


    override fun showToast(message: String) {
        val command: ShowToastCommand =
            ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val iterator: Iterator<DateWeddingInputView> = views.iterator()
        while (iterator.hasNext()) {
            val view: DateWeddingInputView = iterator.next()
            view.showToast(message)
        }
        viewCommands.afterApply(command)
    }


    /**
     * The last toast stays queued under AddToEndSingleStrategy and is shown again to a view that
     * attaches later.
     */
    inner class ShowToastCommand(
        val message: String?
    ) : ViewCommand<DateWeddingInputView>("showToast", AddToEndSingleStrategy::class.java) {

        override fun apply(
            view: DateWeddingInputView
        ) {
            // orEmpty gives the view an empty string if message is null.
            view.showToast(message.orEmpty())
        }
    }


    /**
     * Queued separately from show commands, so replay applies show and hide in their call order.
     */
    override fun hideProgressBar() {
        val command: HideProgressBarCommand =
            HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val iterator: Iterator<DateWeddingInputView> = views.iterator()
        while (iterator.hasNext()) {
            val view: DateWeddingInputView = iterator.next()
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }


    inner class HideProgressBarCommand(
        s: String,
        c: Class<out StateStrategy>
    ) : ViewCommand<DateWeddingInputView>(s, c) {
        override fun apply(
            view: DateWeddingInputView
        ) {
            view.hideProgressBar()
        }
    }


    override fun saveParents(
        mother: Mother,
        father: Father
    ) {
        val command: SaveParentsCommand =
            SaveParentsCommand(mother, father)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val iterator: Iterator<DateWeddingInputView> = views.iterator()
        while (iterator.hasNext()) {
            val view: DateWeddingInputView = iterator.next()
            view.saveParents(mother, father)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Keeps the given Mother and Father references; with SkipStrategy, the view's saveParents runs
     * only when a view is attached at call time.
     */
    inner class SaveParentsCommand(
        val mother: Mother,
        val father: Father
    ) : ViewCommand<DateWeddingInputView>("saveParents", SkipStrategy::class.java) {
        override fun apply(
            view: DateWeddingInputView
        ) {
            view.saveParents(mother, father)
        }
    }


}
