/*
 * Sits between BabyBirthPresenter and its views. Each method wraps its arguments in a command and
 * lets viewCommands record it under the command's strategy. It returns early when no view is
 * attached, otherwise it calls every attached view and then reports the command as applied.
 * Recorded commands are replayed through apply() onto views that attach later, so each command's
 * strategy decides what a re-created fragment sees.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_birth

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import java.util.Date

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class BabyBirthViewState : MvpViewState<BabyBirthView>(), BabyBirthView {
    override fun saveBirthDateBaby(birthBaby: Date?) {
        val command = SaveBirthDateBabyCommand(birthBaby)
        // beforeApply runs before the no-view check, so the strategy sees the command even when no
        // view receives it; SkipStrategy keeps nothing.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (element in views) {
            element.saveBirthDateBaby(birthBaby)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        // SkipStrategy means an error raised while no view is attached is lost rather than
        // replayed.
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (element in views) {
            element.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(command)
    }

    override fun showDateOfBirthError() {
        val command = ShowDateOfBirthErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (element in views) {
            element.showDateOfBirthError()
        }

        viewCommands.afterApply(command)
    }


    override fun hideProgressBar() {
        // AddToEndSingleStrategy keeps only the newest command with this tag, at the end of the
        // queue. Show and hide have different tags, so both may stay queued, but the one called
        // last is replayed last and wins.
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (element in views) {
            element.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (element in views) {
            element.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand()
        // The message is assigned after construction, and apply reads it back.
        command.message = message
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (element in views) {
            element.showToast(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag comes from the method name, and strategies use it to match commands of the same
     * kind.
     */
    inner class SaveBirthDateBabyCommand(val date: Date?) : ViewCommand<BabyBirthView>(
        BabyBirthView::saveBirthDateBaby.name, SkipStrategy::class.java
    ) {
        override fun apply(view: BabyBirthView) {
            view.saveBirthDateBaby(date)
        }
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<BabyBirthView>(
        BabyBirthView::showError.name,
        SkipStrategy::class.java
    ) {
        override fun apply(view: BabyBirthView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    inner class ShowDateOfBirthErrorCommand : ViewCommand<BabyBirthView>(
        BabyBirthView::showDateOfBirthError.name, SkipStrategy::class.java
    ) {
        override fun apply(view: BabyBirthView) {
            view.showDateOfBirthError()
        }
    }

    inner class HideProgressBarCommand : ViewCommand<BabyBirthView>(
        BabyBirthView::hideProgressBar.name, AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BabyBirthView) {
            view.hideProgressBar()
        }
    }

    inner class ShowProgressBarCommand : ViewCommand<BabyBirthView>(
        BabyBirthView::showProgressBar.name, AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BabyBirthView) {
            view.showProgressBar()
        }
    }

    inner class ShowToastCommand : ViewCommand<BabyBirthView>(
        BabyBirthView::showToast.name, AddToEndSingleStrategy::class.java
    ) {
        var message: String? = null

        override fun apply(view: BabyBirthView) {
            // orEmpty matters only if message was never assigned; showToast always sets it before
            // queueing.
            view.showToast(message.orEmpty())
        }
    }
}
