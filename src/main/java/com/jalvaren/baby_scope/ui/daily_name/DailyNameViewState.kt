/*
 * Acts as the DailyNameView the presenter talks to. Each call is wrapped in a ViewCommand,
 * recorded in viewCommands and then applied to every attached view. The command's strategy decides
 * what stays queued, so views that attach later get the surviving commands replayed in order.
 * Every method keeps the same order: beforeApply, the no-view check, the loop over views, then
 * afterApply. The inner command classes each re-invoke one view method on replay.
 */
package com.jalvaren.baby_scope.ui.daily_name

import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name.dto.DailyNameResponseDto
import com.jalvaren.baby_scope.data.name.dto.PropertyDto as Property
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `DailyNameView$$State` : MvpViewState<DailyNameView>(), DailyNameView {

    override fun showName(dto: DailyNameResponseDto) {
        val command =
            ShowNameCommand(
                dto
            )
        // beforeApply runs first so the command is queued even when no view is attached. With
        // AddToEndSingleStrategy it also drops any older command tagged "showName", so only the
        // newest name is replayed.
        viewCommands.beforeApply(command)
        // With no view attached, the queued command waits to be replayed on attach and afterApply
        // is skipped.
        if (hasNotView()) return
        for (view in views)
            view.showName(dto)
        // AddToEndSingleStrategy does nothing in afterApply, so the command stays queued and a
        // reattached view still gets it.
        viewCommands.afterApply(command)
    }

    override fun showProperties(properties: List<PropertyDto>) {
        val command =
            ShowPropertiesCommand(
                properties as ArrayList<PropertyDto>
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showProperties(properties)
        viewCommands.afterApply(command)
    }

    override fun goToMainScreen() {
        val command =
            GoToMainScreenCommand(
                "goToMainScreen",
                OneExecutionStateStrategy::class.java
            )
        // OneExecutionStateStrategy queues the navigation. If no view is attached, it runs once on
        // the next attach and is then removed, so the screen change is not repeated.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.goToMainScreen()
        viewCommands.afterApply(command)
    }

    override fun showNameAddedLikePopUp() {
        val command =
            ShowNameAddedLikePopUpCommand(
                "showNameAddedLikePopUp",
                OneExecutionStateStrategy::class.java
            )
        // Here the command is built with OneExecutionStateStrategy, so it leaves the queue once a
        // view has shown it and does not reappear on reattach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showNameAddedLikePopUp()
        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command =
            ExitCommand(
                "exit",
                AddToEndSingleStrategy::class.java
            )
        // Tagged "exit" with AddToEndSingleStrategy, this command stays queued after delivery, so
        // a view attaching later also receives exit().
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.exit()
        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        val command =
            ShowProgressBarCommand(
                "showProgressBar",
                AddToEndSingleStrategy::class.java
            )
        // Show and hide use different tags, so both can sit in the queue, and each call moves its
        // own tag to the end. The calls show, hide, show leave hide then show, so a reattached
        // view ends with the bar visible.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showProgressBar()
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command =
            HideProgressBarCommand(
                "hideProgressBar",
                AddToEndSingleStrategy::class.java
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.hideProgressBar()
        viewCommands.afterApply(command)
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        val command =
            ShowErrorCommand(
                error,
                onIgnore,
                onRetry
            )
        // ShowErrorCommand carries SkipStrategy, so nothing is queued. With no view attached, the
        // error and its callbacks are dropped, and a reattached view never sees them.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showError(error, onIgnore, onRetry)
        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        val command =
            ShowToastCommand(
                message
            )
        // Tagged "showToast" with AddToEndSingleStrategy, so the last message stays queued and a
        // view that reattaches shows it again.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showToast(message)
        viewCommands.afterApply(command)
    }

    inner class ShowNameCommand constructor(
        val dto: DailyNameResponseDto
    ) : ViewCommand<DailyNameView>("showName", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DailyNameView) {
            view.showName(dto)
        }
    }

    inner class ShowPropertiesCommand constructor(
        properties: ArrayList<PropertyDto>
    ) : ViewCommand<DailyNameView>("showProperties", AddToEndSingleStrategy::class.java) {
        val properties: MutableList<PropertyDto> = properties

        override fun apply(view: DailyNameView) {
            view.showProperties(properties)
        }
    }

    inner class GoToMainScreenCommand constructor(
        tag: String, strategy: Class<out StateStrategy?>
    ) : ViewCommand<DailyNameView>(tag, strategy) {

        override fun apply(view: DailyNameView) {
            view.goToMainScreen()
        }
    }

    inner class ShowNameAddedLikePopUpCommand constructor(
        tag: String, strategy: Class<out StateStrategy?>
    ) : ViewCommand<DailyNameView>(tag, strategy) {

        override fun apply(view: DailyNameView) {
            view.showNameAddedLikePopUp()
        }
    }

    inner class ExitCommand constructor(
        tag: String, strategy: Class<out StateStrategy?>
    ) : ViewCommand<DailyNameView>(tag, strategy) {

        override fun apply(view: DailyNameView) {
            view.exit()
        }
    }

    inner class ShowToastCommand constructor(
        message: String
    ) : ViewCommand<DailyNameView>("showToast", AddToEndSingleStrategy::class.java) {
        val message: String? = message
        override fun apply(view: DailyNameView) {
            view.showToast(message.orEmpty())
        }
    }

    inner class ShowProgressBarCommand constructor(
        tag: String, strategy: Class<out StateStrategy?>
    ) : ViewCommand<DailyNameView>(tag, strategy) {

        override fun apply(view: DailyNameView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand constructor(
        tag: String, strategy: Class<out StateStrategy?>
    ) : ViewCommand<DailyNameView>(tag, strategy) {

        override fun apply(view: DailyNameView) {
            view.hideProgressBar()
        }
    }

    inner class ShowErrorCommand constructor(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) : ViewCommand<DailyNameView>("showError", SkipStrategy::class.java) {

        override fun apply(view: DailyNameView) {
            view.showError(error, onIgnore, onRetry)
        }
    }
}
