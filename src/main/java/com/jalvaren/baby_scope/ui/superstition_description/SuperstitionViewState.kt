/*
 * Moxy view state for the superstition-description view. Each call wraps its arguments in a
 * command object, hands it to the command queue, then forwards the call to every attached view.
 * The queue's strategy decides what survives for replay to views that attach later:
 * AddToEndSingleStrategy keeps only the newest command of a class at the end of the queue, and
 * SkipStrategy keeps nothing. So description, toast and progress calls are restored on reattach,
 * while the achievement pop-up and errors reach only views attached at the moment of the call.
 */
package com.jalvaren.baby_scope.ui.superstition_description

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `SuperstitionView$$State` : SuperstitionView, MvpViewState<SuperstitionView>() {
    /**
     * Show and hide are separate command classes, so both can sit in the queue, with the later
     * call last. Example: show, hide, show leaves hide then show queued, and a reattached view
     * replays them and ends with the bar shown.
     */
    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        // Queuing happens before the attached-view check, so with no views the command is still
        // stored per its strategy and replayed on attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.hideProgressBar()
        }
        // afterApply runs only when views were present; the early return above skips it.
        viewCommands.afterApply(command)
    }

    override fun showPopUpAchievement() {
        // SkipStrategy stores nothing, so a pop-up requested while no view is attached is lost and
        // never replayed.
        val command = ShowPopUpAchievementCommand("showPopUpAchievement", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showPopUpAchievement()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun showDescription(description:String) {
        // Tag and strategy are fixed inside ShowDescriptionCommand, so only the latest description
        // is kept for replay.
        val command = ShowDescriptionCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showDescription(description)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: UserError, firstHandler: (Any?) -> Unit, secondHandler: (Any?) -> Unit) {
        // The two handlers are captured by a skip command, so they are passed only to views
        // attached right now.
        val command = ShowErrorCommand(error, firstHandler, secondHandler)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showError(error, firstHandler, secondHandler)
        }
        viewCommands.afterApply(command)
    }

    // The message is stored in the command, so a replayed toast shows the same text.
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<SuperstitionView>(tag, strategyType) {
        override fun apply(view: SuperstitionView) {
            view.hideProgressBar()
        }
    }

    inner class ShowPopUpAchievementCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<SuperstitionView>(tag, strategyType) {
        override fun apply(view: SuperstitionView) {
            view.showPopUpAchievement()
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) : ViewCommand<SuperstitionView>(tag, strategyType) {
        override fun apply(view: SuperstitionView) {
            view.showProgressBar()
        }
    }

    inner class ShowToastCommand(message: String): ViewCommand<SuperstitionView>("showToast", AddToEndSingleStrategy::class.java) {
        /**
         * Declared nullable though it is always set from a non-null argument; apply still guards
         * it with orEmpty.
         */
        val message: String? = message

        override fun apply(view: SuperstitionView) {
            view.showToast(message.orEmpty())
        }
    }

    inner class ShowDescriptionCommand(val description:String) : ViewCommand<SuperstitionView>("showDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuperstitionView) {
            view.showDescription(description)
        }
    }

    inner class ShowErrorCommand(
            val error: UserError,
            val firstHandler: (Any?) -> Unit,
            val secondHandler: (Any?) -> Unit
    ) : ViewCommand<SuperstitionView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SuperstitionView) {
            view.showError(error, firstHandler, secondHandler)
        }
    }
}
