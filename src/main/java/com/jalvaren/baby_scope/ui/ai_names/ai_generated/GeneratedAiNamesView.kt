/*
 * Declares the screen contract for AI-generated names and a hand-written Moxy view state that
 * records and forwards calls. Each State method builds a command and hands it to
 * viewCommands.beforeApply, so the queue keeps or drops it by its strategy. Only if views are
 * attached does it then call the same method on each view and call afterApply. Commands with
 * AddToEndSingleStrategy stay queued and are replayed to a view that attaches later, while
 * SkipStrategy commands are not kept.
 */
package com.jalvaren.baby_scope.ui.ai_names.ai_generated

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The State below passes an explicit strategy to each command it builds.
 */
@StateStrategyType(SkipStrategy::class)
interface GeneratedAiNamesView : BaseMvpView {

    fun showNames(names: List<NameResponseDto>)

    fun openMainActivity()

    /**
     * Receives calls even while no view is attached, so the presenter never has to check for one.
     */
    class State : MvpViewState<GeneratedAiNamesView>(), GeneratedAiNamesView {
        override fun showProgressBar() {
            val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)
            if (hasNotView()) return
            for (view in views) {
                view.showProgressBar()
            }
            viewCommands.afterApply(command)
        }
        override fun hideProgressBar() {
            val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
            // AddToEndSingleStrategy drops a queued command of the same class. The sequence show,
            // hide, show leaves the queue as hide, show, so a view that attaches later ends with
            // the bar visible.
            viewCommands.beforeApply(command)
            if (hasNotView()) return
            for (view in views) {
                view.hideProgressBar()
            }
            viewCommands.afterApply(command)
        }
        override fun showError(
            error: UserError,
            onCancel: ((Any?) -> Unit),
            onRetry: ((Any?) -> Unit)
        ) {
            // ShowErrorCommand is fixed to SkipStrategy, so the error and its callbacks are not
            // kept for a view that attaches later.
            val command = ShowErrorCommand(error, onCancel, onRetry)
            viewCommands.beforeApply(command)
            if (hasNotView()) return
            for (view in views) {
                // Views receive the presenter's lambdas unchanged. Whatever a view passes to them
                // is what the presenter tries to cast to RetryableErrorDialogFragment.
                view.showError(error, onCancel, onRetry)
            }
            viewCommands.afterApply(command)
        }
        override fun showToast(message: String) {
            // The latest message stays queued and is shown again to a view that attaches after it.
            val command = ShowToastCommand(message)
            viewCommands.beforeApply(command)
            if (hasNotView()) return
            for (view in views) {
                view.showToast(message)
            }
            viewCommands.afterApply(command)
        }
        override fun showNames(names: List<NameResponseDto>) {
            // ShowNamesCommand uses AddToEndSingleStrategy: the latest names are stored and
            // delivered when a view attaches.
            val command = ShowNamesCommand(names)
            viewCommands.beforeApply(command)
            if (hasNotView()) return
            for (view in views) {
                view.showNames(names)
            }
            viewCommands.afterApply(command)
        }
        override fun openMainActivity() {
            // With SkipStrategy, navigation happens only on views attached at the time of the
            // call.
            val command = OpenMainActivityCommand("openMainActivity", SkipStrategy::class.java)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            for (view in views) {
                view.openMainActivity()
            }
            viewCommands.afterApply(command)
        }

        // Each command class only replays its call on a view. Tag and strategy come from the State
        // method that builds it, except for the error, toast and names commands, which fix their
        // own.
        inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<GeneratedAiNamesView>(tag, strategy) {
            override fun apply(view: GeneratedAiNamesView) {
                view.showProgressBar()
            }
        }
        inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<GeneratedAiNamesView>(tag, strategy) {
            override fun apply(view: GeneratedAiNamesView) {
                view.hideProgressBar()
            }
        }
        // action receives onCancel and ok receives onRetry, matching the parameter order of
        // showError.
        inner class ShowErrorCommand(
            val e: UserError,
            val action: ((Any?) -> Unit),
            val ok: ((Any?) -> Unit)
        ) :
            ViewCommand<GeneratedAiNamesView>("showError", SkipStrategy::class.java) {
            override fun apply(view: GeneratedAiNamesView) {
                view.showError(e, action, ok)
            }
        }
        inner class ShowToastCommand(val message: String) : ViewCommand<GeneratedAiNamesView>("showToast", AddToEndSingleStrategy::class.java) {
            override fun apply(view: GeneratedAiNamesView) {
                view.showToast(message)
            }
        }
        inner class ShowNamesCommand(val names: List<NameResponseDto>) :
            ViewCommand<GeneratedAiNamesView>("showNames", AddToEndSingleStrategy::class.java) {
            override fun apply(view: GeneratedAiNamesView) {
                view.showNames(names)
            }
        }
        inner class OpenMainActivityCommand(tag: String, strategy: Class<out StateStrategy>) :
            ViewCommand<GeneratedAiNamesView>(tag, strategy) {
            override fun apply(view: GeneratedAiNamesView) {
                view.openMainActivity()
            }
        }
    }
}
