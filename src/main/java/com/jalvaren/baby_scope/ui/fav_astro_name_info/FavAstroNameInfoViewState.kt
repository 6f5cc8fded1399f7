/*
 * Moxy view state for FavAstroNameInfoView. Each view method wraps its arguments in a ViewCommand,
 * hands it to the viewCommands queue, forwards the call to every attached view, then notifies the
 * queue again. Every method follows the same order: beforeApply, the hasNotView check, the loop,
 * then afterApply. The strategy class given to each command decides what the queue keeps, and a
 * view that attaches later receives only the stored commands, through their apply methods.
 */
package com.jalvaren.baby_scope.ui.fav_astro_name_info

import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import kotlin.jvm.functions.Function1
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `FavAstroNameInfoView$$State` : MvpViewState<FavAstroNameInfoView>(), FavAstroNameInfoView {

    /**
     * The tag "showToast" with AddToEndSingleStrategy means a newer toast command removes any
     * queued command with the same tag and is appended at the end.
     */
    inner class ShowToastCommand(val message: String) :
        ViewCommand<FavAstroNameInfoView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavAstroNameInfoView) {
            view.showToast(message)
        }
    }

    override fun showToast(message: String) {
        val showToastCommand = ShowToastCommand(message)
        // The command is queued before delivery so that, when no view is attached, it can still be
        // replayed later according to its strategy.
        viewCommands.beforeApply(showToastCommand)

        // With no attached views the method returns early and afterApply is skipped, so whatever
        // beforeApply stored stays in the queue.
        if (hasNotView()) return

        // Each attached view receives the same arguments; the command object itself is used only
        // by the queue.
        val iterator = views.iterator()
        while (iterator.hasNext()) {
            iterator.next().showToast(message)
        }

        // This lets the strategy act after delivery; AddToEndSingle keeps the command, so a view
        // that reattaches gets the last toast again.
        viewCommands.afterApply(showToastCommand)
    }

    inner class ShowProgressBarCommand : ViewCommand<FavAstroNameInfoView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavAstroNameInfoView) {
            view.showProgressBar()
        }
    }

    override fun showProgressBar() {
        val showProgressBarCommand = ShowProgressBarCommand()
        viewCommands.beforeApply(showProgressBarCommand)

        if (hasNotView()) return

        val iterator = views.iterator()
        while (iterator.hasNext()) {
            iterator.next().showProgressBar()
        }

        viewCommands.afterApply(showProgressBarCommand)
    }

    /**
     * Show and hide use different tags, so both can be queued. Worked example: show, hide, show
     * gives [show], then [show, hide], then [hide, show], so on replay the bar ends up visible.
     */
    inner class HideProgressBarCommand : ViewCommand<FavAstroNameInfoView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavAstroNameInfoView) {
            view.hideProgressBar()
        }
    }

    override fun hideProgressBar() {
        val hideProgressBarCommand = HideProgressBarCommand()
        viewCommands.beforeApply(hideProgressBarCommand)

        if (hasNotView()) return

        val iterator = views.iterator()
        while (iterator.hasNext()) {
            iterator.next().hideProgressBar()
        }

        viewCommands.afterApply(hideProgressBarCommand)
    }

    /**
     * SkipStrategy keeps nothing in the queue, so an error raised while no view is attached is
     * dropped and never shown after reattach.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val mapper: ((Any?) -> Unit),
        val onRetry: ((Any?) -> Unit)
    ) : ViewCommand<FavAstroNameInfoView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FavAstroNameInfoView) {
            view.showError(error, mapper, onRetry)
        }
    }

    override fun showError(
        error: UserError,
        mapper: ((Any?) -> Unit),
        onRetry: ((Any?) -> Unit)
    ) {
        val showErrorCommand = ShowErrorCommand(error, mapper, onRetry)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) return

        val iterator = views.iterator()
        while (iterator.hasNext()) {
            iterator.next().showError(error, mapper, onRetry)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * OneExecutionStateStrategy stores the command in beforeApply and removes it in afterApply.
     * The popup is therefore replayed only if it was issued while no view was attached, and then
     * only once.
     */
    inner class ShowNameAddedLikePopUpCommand : ViewCommand<FavAstroNameInfoView>(
        "showNameAddedLikePopUp", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FavAstroNameInfoView) {
            view.showNameAddedLikePopUp()
        }
    }

    override fun showNameAddedLikePopUp() {
        val showNameAddedLikePopUpCommand = ShowNameAddedLikePopUpCommand()
        viewCommands.beforeApply(showNameAddedLikePopUpCommand)

        if (hasNotView()) return

        val iterator = views.iterator()
        while (iterator.hasNext()) {
            iterator.next().showNameAddedLikePopUp()
        }

        // Here the popup command is removed once live views have received it, so a view that
        // reattaches later does not see it again.
        viewCommands.afterApply(showNameAddedLikePopUpCommand)
    }

    /**
     * Like showError, updateNames uses SkipStrategy and reaches only the views attached at the
     * moment of the call.
     */
    inner class UpdateNamesCommand : ViewCommand<FavAstroNameInfoView>("updateNames", SkipStrategy::class.java) {
        override fun apply(view: FavAstroNameInfoView) {
            view.updateNames()
        }
    }

    override fun updateNames() {
        val updateNamesCommand = UpdateNamesCommand()
        viewCommands.beforeApply(updateNamesCommand)

        if (hasNotView()) return

        val iterator = views.iterator()
        while (iterator.hasNext()) {
            iterator.next().updateNames()
        }

        viewCommands.afterApply(updateNamesCommand)
    }

    /**
     * Worked example: showName(a) followed by showName(b) with no view attached leaves only
     * ShowNameCommand(b) queued, so the attaching view receives b alone.
     */
    inner class ShowNameCommand(val name: Name) : ViewCommand<FavAstroNameInfoView>("showName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavAstroNameInfoView) {
            view.showName(name)
        }
    }

    override fun showName(name: Name) {
        val showNameCommand = ShowNameCommand(name)
        viewCommands.beforeApply(showNameCommand)

        if (hasNotView()) return

        val iterator = views.iterator()
        while (iterator.hasNext()) {
            iterator.next().showName(name)
        }

        viewCommands.afterApply(showNameCommand)
    }

    /**
     * The latest properties command replaces earlier ones under the "showProperties" tag, so
     * replay delivers only the most recent list.
     */
    inner class ShowPropertiesCommand(val properties: List<PropertyDto>) : ViewCommand<FavAstroNameInfoView>("showProperties", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavAstroNameInfoView) {
            view.showProperties(properties)
        }
    }

    override fun showProperties(properties: List<PropertyDto>) {
        val showPropertiesCommand = ShowPropertiesCommand(properties)
        viewCommands.beforeApply(showPropertiesCommand)

        if (hasNotView()) return

        val iterator = views.iterator()
        while (iterator.hasNext()) {
            iterator.next().showProperties(properties)
        }

        viewCommands.afterApply(showPropertiesCommand)
    }
}
