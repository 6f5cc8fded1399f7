/*
 * Supplies the Moxy view state for the AllAstroNames presenter. Every view method is turned into a
 * tagged ViewCommand and handed to the command queue, so its strategy can record it for replay.
 * The call is then forwarded to each view attached at that moment. When no view is attached, only
 * the recorded commands reach a view later, once Moxy replays them on attach.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.all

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
 * (AddToEndSingle), as AllAstroNamesView declares, and never keeps showError (Skip).
 */
open class `AllAstroNamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AllAstroNamesViewState()
}

class AllAstroNamesViewState : MvpViewState<AllAstroNamesView>(), AllAstroNamesView {
    /**
     * Under AddToEndSingle, a new command replaces the earlier one with the same tag. For example,
     * two showNames calls leave only the last list for replay.
     */
    override fun getAllNameInFavoriteFragment() = apply("getAllNameInFavoriteFragment") { it.getAllNameInFavoriteFragment() }
    override fun showNames(names: List<Name>) = apply("showNames") { it.showNames(names) }
    override fun updateFavMixNames() = apply("updateFavMixNames") { it.updateFavMixNames() }
    override fun removeName(name: Name) = apply("removeName") { it.removeName(name) }
    override fun addName() = apply("addName") { it.addName() }
    override fun favNamesEmpty() = apply("favNamesEmpty") { it.favNamesEmpty() }
    override fun favNamesNotEmpty() = apply("favNamesNotEmpty") { it.favNamesNotEmpty() }
    override fun showNameAddedLikePopUp() = apply("showNameAddedLikePopUp") { it.showNameAddedLikePopUp() }
    override fun showProgressBar() = apply("showProgressBar") { it.showProgressBar() }
    override fun hideProgressBar() = apply("hideProgressBar") { it.hideProgressBar() }
    override fun showToast(message: String) = apply("showToast") { it.showToast(message) }
    /**
     * SkipStrategy never records the command, so a view attached after the error does not see the
     * dialog.
     */
    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) =
        apply("showError", SkipStrategy::class.java) { it.showError(e, action, ok) }

    /**
     * beforeApply runs before the no-view check, so a command is still recorded when no view is
     * attached. afterApply runs only after delivery, and it lets a strategy drop a command once it
     * has been shown.
     */
    private fun apply(
        tag: String,
        strategy: Class<out StateStrategy> = AddToEndSingleStrategy::class.java,
        call: (AllAstroNamesView) -> Unit
    ) {
        val command = object : ViewCommand<AllAstroNamesView>(tag, strategy) {
            override fun apply(view: AllAstroNamesView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // The raw lambda is called for every attached view. It has the same effect as
        // command.apply.
        views.forEach(call)
        viewCommands.afterApply(command)
    }
}
