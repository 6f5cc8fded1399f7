/*
 * Moxy view state that stands between the splash presenter and its views: every SplashView call is
 * wrapped in a ViewCommand, recorded in the command queue, then forwarded to each attached view.
 * Moxy replays the queued commands to a view that attaches later, so a view attached after the
 * call still receives it. Every navigation, message and initRefer command is queued with
 * AddToEndSingleStrategy, while showError uses SkipStrategy and is never queued.
 */
package com.jalvaren.baby_scope.splash

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * The class is open but every override is final, so a subclass can add members but cannot change
 * how a call is recorded and forwarded.
 */
open class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {
    /**
     * All nine overrides follow the same pattern: record first, forward only if a view is
     * attached, then let the strategy finish. With no view attached, the call still lands in the
     * queue and reaches the next view on attach.
     */
    final override fun goToAuth() {
        val goToAuthCommand = GoToAuthCommand("goToAuth", AddToEndSingleStrategy::class.java)
        // beforeApply must run before the hasNotView check; if it ran after it, a call made while
        // no view is attached would be dropped instead of replayed.
        viewCommands.beforeApply(goToAuthCommand)
        // Returning early also skips afterApply, which only runs once at least one view has
        // received the command.
        if (hasNotView()) return
        for (view in views)
            view.goToAuth()
        // AddToEndSingleStrategy leaves the command queued after delivery, so it is replayed to
        // each later view; a second goToAuth replaces the first instead of adding another.
        viewCommands.afterApply(goToAuthCommand)
    }

    final override fun goToInput() {
        val goToInputCommand = GoToInputCommand("goToInput", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(goToInputCommand)
        if (hasNotView()) return
        for (view in views)
            view.goToInput()
        viewCommands.afterApply(goToInputCommand)
    }

    final override fun goToIntro() {
        val goToIntroCommand = GoToIntroCommand("goToIntro", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(goToIntroCommand)
        if (hasNotView()) return
        for (view in views)
            view.goToIntro()
        viewCommands.afterApply(goToIntroCommand)
    }

    final override fun goToIntroWithConnected() {
        val goToIntroWithConnectedCommand =
            GoToIntroWithConnectedCommand("goToIntroWithConnected", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(goToIntroWithConnectedCommand)
        if (hasNotView()) return
        for (view in views)
            view.goToIntroWithConnected()
        viewCommands.afterApply(goToIntroWithConnectedCommand)
    }

    final override fun goToMain() {
        val goToMainCommand = GoToMainCommand("goToMain", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(goToMainCommand)
        if (hasNotView()) return
        for (view in views)
            view.goToMain()
        viewCommands.afterApply(goToMainCommand)
    }

    final override fun goToMainWithConnected() {
        val goToMainWithConnectedCommand =
            GoToMainWithConnectedCommand("goToMainWithConnected", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(goToMainWithConnectedCommand)
        if (hasNotView()) return
        for (view in views)
            view.goToMainWithConnected()
        viewCommands.afterApply(goToMainWithConnectedCommand)
    }

    final override fun initRefer() {
        val initReferCommand = InitReferCommand("initRefer", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(initReferCommand)
        if (hasNotView()) return
        for (view in views)
            view.initRefer()
        viewCommands.afterApply(initReferCommand)
    }

    final override fun showMessage() {
        val showMessageCommand = ShowMessageCommand("showMessage", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(showMessageCommand)
        if (hasNotView()) return
        for (view in views)
            view.showMessage()
        viewCommands.afterApply(showMessageCommand)
    }

    final override fun showError(
        e: UserError,
        mapper: (UserError) -> String,
        function: (RetryableErrorDialogFragment?) -> Unit
    ) {
        // The error, mapper and callback are stored in the command so apply can pass the same
        // values; under SkipStrategy the command is not kept, so a view attached afterwards never
        // sees this error.
        val showErrorCommand = ShowErrorCommand(e, mapper, function)
        viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) return
        for (view in views)
            view.showError(e, mapper, function)
        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * Each inner command class replays one method on a view; the tag and strategy come from the
     * calling override, not from the class.
     */
    inner class GoToInputCommand(tag: String, type: Class<out StateStrategy>) : ViewCommand<SplashView>(tag, type) {
        override fun apply(view: SplashView) {
            view.goToInput()
        }
    }

    inner class GoToAuthCommand(tag: String, type: Class<out StateStrategy>) : ViewCommand<SplashView>(tag, type) {
        override fun apply(view: SplashView) {
            view.goToAuth()
        }
    }

    inner class GoToMainCommand(tag: String, type: Class<out StateStrategy>) : ViewCommand<SplashView>(tag, type) {
        override fun apply(view: SplashView) {
            view.goToMain()
        }
    }

    inner class GoToIntroCommand(tag: String, type: Class<out StateStrategy>) : ViewCommand<SplashView>(tag, type) {
        override fun apply(view: SplashView) {
            view.goToIntro()
        }
    }

    inner class ShowMessageCommand(tag: String, type: Class<out StateStrategy>) : ViewCommand<SplashView>(tag, type) {
        override fun apply(view: SplashView) {
            view.showMessage()
        }
    }

    inner class InitReferCommand(tag: String, type: Class<out StateStrategy>) : ViewCommand<SplashView>(tag, type) {
        override fun apply(view: SplashView) {
            view.initRefer()
        }
    }

    inner class GoToIntroWithConnectedCommand(tag: String, type: Class<out StateStrategy>) :
        ViewCommand<SplashView>(tag, type) {
        override fun apply(view: SplashView) {
            view.goToIntroWithConnected()
        }
    }

    inner class GoToMainWithConnectedCommand(tag: String, type: Class<out StateStrategy>) :
        ViewCommand<SplashView>(tag, type) {
        override fun apply(view: SplashView) {
            view.goToMainWithConnected()
        }
    }

    /**
     * ShowErrorCommand fixes its own tag and strategy instead of taking them as arguments, and
     * keeps the three values as properties for apply.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val mapper: (UserError) -> String,
        val function: (RetryableErrorDialogFragment?) -> Unit
    ) : ViewCommand<SplashView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showError(e, mapper, function)
        }
    }
}
