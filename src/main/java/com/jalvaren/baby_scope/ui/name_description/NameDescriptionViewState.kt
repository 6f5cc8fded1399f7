/*
 * Sits between the presenter and its attached views under Moxy: each view method wraps its call in
 * a ViewCommand, records it in viewCommands, forwards it to every attached view and then reports
 * it applied. The strategy on each command decides what is kept for replay when a view attaches
 * later: AddToEndSingle keeps the latest of its kind, OneExecution keeps a command only until it
 * has been applied, and Skip keeps nothing. The nested command classes each just call the matching
 * view method.
 */
package com.jalvaren.baby_scope.ui.name_description

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `NameDescriptionView$$State` : MvpViewState<NameDescriptionView>(), NameDescriptionView {
    override fun goToMainScreen() {
        val command: ViewCommand<NameDescriptionView> =
            GoToMainScreenCommand("goToMainScreen", OneExecutionStateStrategy::class.java)
        // beforeApply comes before the view check so the command is recorded even with no view
        // attached; the early return also skips afterApply, so a one-shot navigation waits in the
        // queue until a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.goToMainScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command: ViewCommand<NameDescriptionView> =
            HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun showNameAddedLikePopUp() {
        val command: ViewCommand<NameDescriptionView> =
            ShowNameAddedLikePopUpCommand("showNameAddedLikePopUp", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showNameAddedLikePopUp()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        val command: ViewCommand<NameDescriptionView> =
            ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(
        e: UserError,
        onRetry: (Any?) -> Unit,
        onCancel: (Any?) -> Unit
    ) {
        val command: ViewCommand<NameDescriptionView> =
            ShowErrorCommand(e, onRetry, onCancel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(e, onRetry, onCancel)
        }
        viewCommands.afterApply(command)
    }

    override fun showName(dto: NameResponseDto) {
        val command: ViewCommand<NameDescriptionView> =
            ShowNameCommand(dto)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showName(dto)
        }
        viewCommands.afterApply(command)
    }

    override fun showProperties(properties: List<PropertyDto>) {
        // Stored as the reference passed in and replayed to a view that attaches later.
        val command: ViewCommand<NameDescriptionView> = ShowPropertiesCommand(properties)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProperties(properties)
        }
        viewCommands.afterApply(command)
    }

    override fun showToast(s: String) {
        // Toasts use AddToEndSingle, so the latest message is replayed to a view that attaches
        // later.
        val command: ViewCommand<NameDescriptionView> = ShowToastCommand(s)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToast(s)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val e: UserError, val onRetry: (Any?) -> Unit, val onCancel: (Any?) -> Unit) :
        ViewCommand<NameDescriptionView>("showError", SkipStrategy::class.java) {
        override fun apply(viewNameDescriptionView: NameDescriptionView) {
            viewNameDescriptionView.showError(e, onRetry, onCancel)
        }
    }

    /**
     * These command types take tag and strategy from the caller, unlike ShowName, ShowProperties,
     * ShowToast and ShowError, which fix them in their own declaration.
     */
    inner class HideProgressBarCommand internal constructor(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<NameDescriptionView>(tag, strategy) {
        override fun apply(viewNameDescriptionView: NameDescriptionView) {
            viewNameDescriptionView.hideProgressBar()
        }
    }

    inner class ShowProgressBarCommand internal constructor(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<NameDescriptionView>(tag, strategy) {
        override fun apply(viewNameDescriptionView: NameDescriptionView) {
            viewNameDescriptionView.showProgressBar()
        }
    }

    inner class ShowToastCommand(val message: String? = null) : ViewCommand<NameDescriptionView>(
        "showToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewNameDescriptionView: NameDescriptionView) {
            // A null message reaches the view as an empty string.
            viewNameDescriptionView.showToast(message.orEmpty())
        }
    }

    inner class ShowNameAddedLikePopUpCommand internal constructor(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<NameDescriptionView>(tag, strategy) {
        override fun apply(viewNameDescriptionView: NameDescriptionView) {
            viewNameDescriptionView.showNameAddedLikePopUp()
        }
    }

    inner class GoToMainScreenCommand internal constructor(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<NameDescriptionView>(tag, strategy) {
        override fun apply(viewNameDescriptionView: NameDescriptionView) {
            // Runs from the queue when a view attaches after a goToMainScreen call that found no
            // view.
            viewNameDescriptionView.goToMainScreen()
        }
    }

    inner class ShowPropertiesCommand(val properties: List<PropertyDto>) :
        ViewCommand<NameDescriptionView>("showProperties", AddToEndSingleStrategy::class.java) {
        override fun apply(viewNameDescriptionView: NameDescriptionView) {
            viewNameDescriptionView.showProperties(properties)
        }
    }

    inner class ShowNameCommand(val dto: NameResponseDto) :
        ViewCommand<NameDescriptionView>("showName", AddToEndSingleStrategy::class.java) {
        override fun apply(viewNameDescriptionView: NameDescriptionView) {
            viewNameDescriptionView.showName(dto)
        }
    }
}
