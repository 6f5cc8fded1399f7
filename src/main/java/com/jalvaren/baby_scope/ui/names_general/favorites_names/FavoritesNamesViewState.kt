/*
 * Stands in for the real view: every call is wrapped in a command object, recorded in viewCommands
 * according to its strategy, then forwarded to each attached view. Commands kept in the queue are
 * reapplied when a view attaches, so a recreated screen gets back the latest list, empty state,
 * progress state, toast and removal. The pop-up and errors use SkipStrategy and are not kept, so
 * they are lost if no view is attached when they fire.
 */
package com.jalvaren.baby_scope.ui.names_general.favorites_names

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class FavoritesNamesViewState : MvpViewState<FavoritesNamesView>(), FavoritesNamesView {
    override fun showNames(names: List<NameGeneralDto>) {
        val showNamesCommand = ShowNamesCommand(names)
        // beforeApply runs before the attached-view check so the command is recorded even while no
        // view is attached; under AddToEndSingleStrategy it replaces any earlier queued command of
        // the same kind.
        this.viewCommands.beforeApply(showNamesCommand)
        // With no view attached the method stops here and afterApply is not reached; the queued
        // command is applied later when a view attaches.
        if (hasNotView()) return
        for(view in views) {
            view.showNames(names)
        }
        this.viewCommands.afterApply(showNamesCommand)
    }

    override fun favNamesEmpty() {
        val favNamesEmptyCommand = FavNamesEmptyCommand()
        this.viewCommands.beforeApply(favNamesEmptyCommand)
        if (hasNotView()) return
        for(view in views) {
            view.favNamesEmpty()
        }
        this.viewCommands.afterApply(favNamesEmptyCommand)
    }

    override fun favNamesNotEmpty() {
        val favNamesNotEmptyCommand = FavNamesNotEmptyCommand()
        this.viewCommands.beforeApply(favNamesNotEmptyCommand)
        if (hasNotView()) return
        for(view in views) {
            view.favNamesNotEmpty()
        }
        this.viewCommands.afterApply(favNamesNotEmptyCommand)
    }

    override fun showProgressBar() {
        val showProgressBarCommand = ShowProgressBarCommand()
        this.viewCommands.beforeApply(showProgressBarCommand)
        if (hasNotView()) return
        for(view in views) {
            view.showProgressBar()
        }
        this.viewCommands.afterApply(showProgressBarCommand)
    }

    /**
     * A toast is queued like the list, so a reattached view shows the latest message again.
     */
    override fun showToast(message: String) {
        val showToastCommand = ShowToastCommand(message)
        this.viewCommands.beforeApply(showToastCommand)
        if (hasNotView()) return
        for(view in views) {
            view.showToast(message)
        }
        this.viewCommands.afterApply(showToastCommand)
    }

    override fun hideProgressBar() {
        val hideProgressBarCommand = HideProgressBarCommand()
        this.viewCommands.beforeApply(hideProgressBarCommand)
        if (hasNotView()) return
        for(view in views) {
            view.hideProgressBar()
        }
        this.viewCommands.afterApply(hideProgressBarCommand)
    }

    override fun removeName(name: NameGeneralDto) {
        val removeNameCommand = RemoveNameCommand(name)
        this.viewCommands.beforeApply(removeNameCommand)
        if (hasNotView()) return
        for(view in views) {
            view.removeName(name)
        }
        this.viewCommands.afterApply(removeNameCommand)
    }

    override fun showPopUpAchievement() {
        val showPopUpAchievementCommand = ShowPopUpAchievementCommand()
        this.viewCommands.beforeApply(showPopUpAchievementCommand)
        if (hasNotView()) return
        for(view in views) {
            view.showPopUpAchievement()
        }
        this.viewCommands.afterApply(showPopUpAchievementCommand)
    }

    /**
     * Overrides the three-argument error call from the base view, forwarding both callbacks
     * unchanged.
     */
    override fun showError(error: UserError,
                           onIgnore: (Any?) -> Unit,
                           onRetry: (Any?) -> Unit) {
        val showErrorCommand = ShowErrorCommand(error, onIgnore, onRetry)
        this.viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) return
        for(view in views) {
            view.showError(error, onIgnore, onRetry)
        }
        this.viewCommands.afterApply(showErrorCommand)
    }

    /**
     * Each command carries the arguments of its call, so a replay repeats the exact values; the
     * string tag names the method and the strategy class decides whether and how the command is
     * kept.
     */
    inner class ShowNamesCommand(val names: List<NameGeneralDto>): ViewCommand<FavoritesNamesView>("showNames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesNamesView) {
            view.showNames(names)
        }
    }


    inner class FavNamesEmptyCommand: ViewCommand<FavoritesNamesView>("favNamesEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesNamesView) {
            view.favNamesEmpty()
        }
    }

    inner class FavNamesNotEmptyCommand: ViewCommand<FavoritesNamesView>("favNamesNotEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesNamesView) {
            view.favNamesNotEmpty()
        }
    }

    inner class HideProgressBarCommand: ViewCommand<FavoritesNamesView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesNamesView) {
            view.hideProgressBar()
        }
    }

    inner class ShowProgressBarCommand: ViewCommand<FavoritesNamesView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesNamesView) {
            view.showProgressBar()
        }
    }

    inner class ShowToastCommand(val message: String): ViewCommand<FavoritesNamesView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesNamesView) {
            view.showToast(message)
        }
    }


    /**
     * Only the latest removal stays queued, since AddToEndSingleStrategy keeps one command of each
     * kind.
     */
    inner class RemoveNameCommand(val name: NameGeneralDto): ViewCommand<FavoritesNamesView>("removeName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesNamesView) {
            view.removeName(name)
        }
    }

    /**
     * SkipStrategy leaves the queue unchanged, so the pop-up appears only on views attached when
     * it is called and is never replayed.
     */
    inner class ShowPopUpAchievementCommand: ViewCommand<FavoritesNamesView>("showPopUpAchievement", SkipStrategy::class.java) {
        override fun apply(view: FavoritesNamesView) {
            view.showPopUpAchievement()
        }
    }

    /**
     * The callbacks travel with the command to the view; because SkipStrategy does not queue it,
     * an error raised while no view is attached is dropped together with its retry action.
     */
    inner class ShowErrorCommand(val error: UserError,
                                 val onIgnore: (Any?) -> Unit,
                                 val onRetry: (Any?) -> Unit): ViewCommand<FavoritesNamesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FavoritesNamesView) {
            view.showError(error, onIgnore, onRetry)
        }
    }
}
