/*
 * Records MusicView commands in Moxy's view state and forwards each one to the attached views.
 * Each interface method wraps its call in a command and passes it to the command queue. The
 * command's strategy decides whether the queue keeps it for replay. The method then calls the same
 * method on every attached view. Progress and toast commands use AddToEndSingleStrategy, so only
 * the newest command of each class is kept. Pop-up and error commands use SkipStrategy, so the
 * queue does not keep them. A view that attaches later gets the kept commands through each
 * command's apply.
 */
package com.jalvaren.baby_scope.ui.music

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `MusicView$$State` : MvpViewState<MusicView>(), MusicView {

    override fun hideProgressBar() {


        val viewCommand = HideProgressBarCommand(
            "hideProgressBar",
            AddToEndSingleStrategy::class.java
        )
        // The command is recorded before the view check, so it is stored even when no view is
        // attached and can be replayed once one attaches.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (elem in views) {
            elem.hideProgressBar()
        }

        // afterApply runs only when at least one view got the call, because the early return above
        // skips it.
        viewCommands.afterApply(viewCommand)
    }

    override fun showPopUpAchievement() {


        val viewCommand = ShowPopUpAchievementCommand(
            "showPopUpAchievement",
            SkipStrategy::class.java
        )
        // SkipStrategy stores nothing, so a pop-up asked for while no view is attached is dropped
        // and not shown later.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (elem in views) {
            elem.showPopUpAchievement()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showProgressBar() {


        // Show and hide are separate command classes, so after a show and then a hide both stay
        // queued. A new view replays show, then hide, and ends with the bar hidden.
        val viewCommand = ShowProgressBarCommand(
            "showProgressBar",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (elem in views) {
            elem.showProgressBar()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showError(error: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {


        // ShowErrorCommand sets its own tag and SkipStrategy, so an error raised while no view is
        // attached is never replayed.
        val viewCommand = ShowErrorCommand(error, action, ok)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (elem in views) {
            elem.showError(error, action, ok)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showToast(message: String) {


        // The command stores the text, so a replayed toast shows the same message.
        val viewCommand = ShowToastCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        // Each attached view shows the same text.
        for (elem in views) {
            elem.showToast(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<MusicView>(tag, strategyType) {
        override fun apply(view: MusicView) {
            view.hideProgressBar()
        }
    }

    inner class ShowPopUpAchievementCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<MusicView>(tag, strategyType) {
        override fun apply(view: MusicView) {
            view.showPopUpAchievement()
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<MusicView>(tag, strategyType) {
        override fun apply(view: MusicView) {
            view.showProgressBar()
        }
    }

    /**
     * Holds the error and both callbacks so that apply can pass them to a view unchanged.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val action: (Any?) -> Unit,
        val ok: (Any?) -> Unit
    ) : ViewCommand<MusicView>(
        "showError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: MusicView) {
            view.showError(e, action, ok)
        }
    }

    inner class ShowToastCommand(message: String) :
        ViewCommand<MusicView>(
            "showToast",
            AddToEndSingleStrategy::class.java
        ) {
        val message: String? = message

        override fun apply(view: MusicView) {
            view.showToast(message.orEmpty())
        }
    }

}
