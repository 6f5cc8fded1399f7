/*
 * Supplies a Moxy view state for the favourites pager. Each view method becomes a ViewCommand, and
 * the state records that command before running it on every attached view. When no view is
 * attached the call is only recorded, so Moxy can replay the kept commands to a view that attaches
 * later.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy looks the provider up by this exact name; its view state keeps each command's latest call
 * (AddToEndSingle), as FavoritesPagerAstroNamesProfileView declares, and never keeps showError (Skip).
 */
open class `FavoritesPagerAstroNamesProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FavoritesPagerAstroNamesProfileViewState()
}

class FavoritesPagerAstroNamesProfileViewState :
    MvpViewState<FavoritesPagerAstroNamesProfileView>(), FavoritesPagerAstroNamesProfileView {
    /**
     * Each override uses its own method name as the tag. The lambda is what a view receives,
     * either now or on replay.
     */
    override fun setViewPager() = apply("setViewPager") { it.setViewPager() }
    /**
     * The list is captured by reference, so later changes to it also change what a replayed
     * setNames shows.
     */
    override fun setNames(data: ArrayList<Name>) = apply("setNames") { it.setNames(data) }
    override fun namesNotAvailable() = apply("namesNotAvailable") { it.namesNotAvailable() }
    override fun showProgressBar() = apply("showProgressBar") { it.showProgressBar() }
    override fun hideProgressBar() = apply("hideProgressBar") { it.hideProgressBar() }
    override fun showToast(message: String) = apply("showToast") { it.showToast(message) }
    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) =
        apply("showError", SkipStrategy::class.java) { it.showError(e, action, ok) }

    /**
     * Builds the command, lets its strategy update the queue through beforeApply, and then calls
     * each attached view directly. afterApply runs only when at least one view is attached.
     */
    private fun apply(
        tag: String,
        strategy: Class<out StateStrategy> = AddToEndSingleStrategy::class.java,
        call: (FavoritesPagerAstroNamesProfileView) -> Unit
    ) {
        val command = object : ViewCommand<FavoritesPagerAstroNamesProfileView>(tag, strategy) {
            override fun apply(view: FavoritesPagerAstroNamesProfileView) = call(view)
        }
        viewCommands.beforeApply(command)
        // When no view is attached, the command stays in the queue only and afterApply is skipped.
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }
}
