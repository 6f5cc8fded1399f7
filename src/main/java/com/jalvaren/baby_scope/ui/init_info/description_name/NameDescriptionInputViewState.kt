/*
 * Stands between the presenter and any attached views for this screen. Each call is wrapped in a
 * named command and passed to viewCommands.beforeApply. It is then forwarded to every attached
 * view, and afterApply follows. With no view attached, the method returns after beforeApply, so
 * the command stays queued under its strategy and is replayed when a view attaches.
 * AddToEndSingleStrategy keeps only the latest command of a tag and replays it on every attach.
 * OneExecutionStateStrategy keeps a command until it has been delivered once, while SkipStrategy
 * never keeps it.
 */
package com.jalvaren.baby_scope.ui.init_info.description_name

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `NameDescriptionInputView$$State` :
    MvpViewState<NameDescriptionInputView>(), NameDescriptionInputView {

    override fun showName(name: NameResponseDto) {
        val currentView: ViewCommand<NameDescriptionInputView> = ShowNameCommand(name)
        // Recorded before the view check so it is queued even when nothing is attached.
        viewCommands.beforeApply(currentView)

        // Skipping afterApply here leaves the command in the queue for replay.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showName(name)
        }

        // Lets the strategy act after delivery, for example removing a one-execution command.
        viewCommands.afterApply(currentView)
    }

    /**
     * Holds the dto so a later attach shows the same name again.
     */
    inner class ShowNameCommand internal constructor(val dto: NameResponseDto) :
        ViewCommand<NameDescriptionInputView>("showName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NameDescriptionInputView) {
            view.showName(dto)
        }
    }

    override fun showProperties(properties: List<PropertyDto>) {
        val currentView: ViewCommand<NameDescriptionInputView> =
            ShowPropertiesCommand(properties as ArrayList<PropertyDto>)
        viewCommands.beforeApply(currentView)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProperties(properties)
        }

        viewCommands.afterApply(currentView)
    }

    /**
     * Only the latest properties list is replayed on attach, as with showName.
     */
    inner class ShowPropertiesCommand internal constructor(val properties: ArrayList<PropertyDto>) :
        ViewCommand<NameDescriptionInputView>("showProperties", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NameDescriptionInputView) {
            view.showProperties(properties)
        }
    }

    override fun goToMainScreen() {
        val currentView: ViewCommand<NameDescriptionInputView> = GoToMainScreenCommand()
        viewCommands.beforeApply(currentView)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goToMainScreen()
        }

        viewCommands.afterApply(currentView)
    }

    /**
     * Kept until delivered once, so a navigation issued while detached still happens
     * when a view attaches.
     */
    inner class GoToMainScreenCommand internal constructor() :
        ViewCommand<NameDescriptionInputView>("goToMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NameDescriptionInputView) {
            view.goToMainScreen()
        }
    }

    override fun showNameAddedLikePopUp() {
        val currentView: ViewCommand<NameDescriptionInputView> = ShowNameAddedLikePopUpCommand()
        viewCommands.beforeApply(currentView)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNameAddedLikePopUp()
        }

        viewCommands.afterApply(currentView)
    }

    /**
     * The like popup appears once, even if issued while detached, and is not shown again on a
     * later attach.
     */
    inner class ShowNameAddedLikePopUpCommand internal constructor() :
        ViewCommand<NameDescriptionInputView>("showNameAddedLikePopUp", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NameDescriptionInputView) {
            view.showNameAddedLikePopUp()
        }
    }

    /**
     * Kept under AddToEndSingleStrategy, so after delivery exit stays queued and is replayed to
     * every later attach.
     */
    override fun exit() {
        val currentView: ViewCommand<NameDescriptionInputView> = ExitCommand()
        viewCommands.beforeApply(currentView)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.exit()
        }

        viewCommands.afterApply(currentView)
    }

    inner class ExitCommand internal constructor() :
        ViewCommand<NameDescriptionInputView>("exit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NameDescriptionInputView) {
            view.exit()
        }
    }

    /**
     * The last toast text is kept and shown again on each reattach.
     */
    override fun showToast(toast: String) {
        val currentView: ViewCommand<NameDescriptionInputView> = ShowToastCommand(toast)
        viewCommands.beforeApply(currentView)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToast(toast)
        }

        viewCommands.afterApply(currentView)
    }

    /**
     * A null text is passed to the view through orEmpty.
     */
    inner class ShowToastCommand(val text: String?) :
        ViewCommand<NameDescriptionInputView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NameDescriptionInputView) {
            view.showToast(text.orEmpty())
        }
    }

    /**
     * Show and hide use different tags, so both stay queued: show, hide, show leaves hide then
     * show, and a reattach ends with the bar visible.
     */
    override fun showProgressBar() {
        val currentView: ViewCommand<NameDescriptionInputView> = ShowProgressBarCommand()
        viewCommands.beforeApply(currentView)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(currentView)
    }

    inner class ShowProgressBarCommand internal constructor() :
        ViewCommand<NameDescriptionInputView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NameDescriptionInputView?) {
            view?.showProgressBar()
        }
    }

    /**
     * Replays in order with the last showProgressBar, so the later of the two calls wins on
     * attach.
     */
    override fun hideProgressBar() {
        val currentView: ViewCommand<NameDescriptionInputView> = HideProgressBarCommand()
        viewCommands.beforeApply(currentView)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgressBar()
        }

        viewCommands.afterApply(currentView)
    }

    inner class HideProgressBarCommand internal constructor() :
        ViewCommand<NameDescriptionInputView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NameDescriptionInputView?) {
            view?.hideProgressBar()
        }
    }

    /**
     * Under SkipStrategy an error issued while no view is attached is dropped, not kept for later.
     */
    override fun showError(
        e: UserError,
        onExit: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val currentView: ViewCommand<NameDescriptionInputView> = ShowErrorCommand(
            e, onExit, onRetry
        )
        viewCommands.beforeApply(currentView)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(e, onExit, onRetry)
        }

        viewCommands.afterApply(currentView)
    }


    /**
     * Holds the presenter's lambdas, so the dialog's buttons call back into that presenter's exit
     * or retry path.
     */
    inner class ShowErrorCommand internal constructor(
        private val error: UserError,
        private val onExit: (Any?) -> Unit,
        private val onRetry: (Any?) -> Unit
    ) : ViewCommand<NameDescriptionInputView>("showError", SkipStrategy::class.java) {
        override fun apply(view: NameDescriptionInputView) {
            view.showError(error, onExit, onRetry)
        }
    }
}
