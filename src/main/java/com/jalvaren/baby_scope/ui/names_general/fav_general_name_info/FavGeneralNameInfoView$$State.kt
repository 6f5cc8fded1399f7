/*
 * Serves as the Moxy view state behind FavGeneralNameInfoView, building one anonymous ViewCommand
 * per method and sending it through run. showError uses SkipStrategy, so an error raised while no
 * view is attached is dropped. showNameAddedLikePopUp uses OneExecutionStateStrategy: the command
 * stays queued until it has been applied once, then afterApply removes it. The other methods keep
 * only their latest command for each tag.
 */
package com.jalvaren.baby_scope.ui.names_general.fav_general_name_info

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Each call becomes a command; the strategy decides whether it is replayed to a view that attaches later.
 */
class `FavGeneralNameInfoView$$State` : MvpViewState<FavGeneralNameInfoView>(), FavGeneralNameInfoView {

    private fun run(command: ViewCommand<FavGeneralNameInfoView>) {
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves a one-execution command queued, so the like popup
        // still appears once a view attaches.
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    /**
     * Each call creates a new command object, and AddToEndSingleStrategy replaces earlier ones by
     * tag, not by object identity.
     */
    override fun showProgressBar() = run(object : ViewCommand<FavGeneralNameInfoView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavGeneralNameInfoView) = view.showProgressBar()
    })

    override fun hideProgressBar() = run(object : ViewCommand<FavGeneralNameInfoView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavGeneralNameInfoView) = view.hideProgressBar()
    })

    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) = run(object : ViewCommand<FavGeneralNameInfoView>("showError", SkipStrategy::class.java) {
        override fun apply(view: FavGeneralNameInfoView) = view.showError(e, action, ok)
    })

    override fun showToast(message: String) = run(object : ViewCommand<FavGeneralNameInfoView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavGeneralNameInfoView) = view.showToast(message)
    })

    /**
     * One-execution commands are not merged by tag. Two likes while detached leave two commands,
     * and the next view shows the popup twice.
     */
    override fun showNameAddedLikePopUp() = run(object : ViewCommand<FavGeneralNameInfoView>("showNameAddedLikePopUp", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavGeneralNameInfoView) = view.showNameAddedLikePopUp()
    })

    override fun updateFavMixNames() = run(object : ViewCommand<FavGeneralNameInfoView>("updateFavMixNames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavGeneralNameInfoView) = view.updateFavMixNames()
    })
}
