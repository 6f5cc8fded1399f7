/*
 * Keeps a queue of commands for FavMixNamesView, so a presenter can call the view while no screen
 * is attached and have the calls replayed once one attaches. Each override wraps its arguments in
 * a ViewCommand and passes it to viewCommands.beforeApply, where the command's strategy updates
 * the stored queue. It then forwards the call to every attached view and finishes with afterApply.
 * The inner command classes hold those arguments and call the same method on a view when the queue
 * is replayed.
 */
package com.jalvaren.baby_scope.ui.names_general.fav_mix_names

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class FavMixNamesViewState : MvpViewState<FavMixNamesView>(), FavMixNamesView {

    /**
     * AddToEndSingleStrategy drops the stored list and appends the new one at the end. So with
     * showNames(A), removeNameGeneral(x), showNames(B) called while detached, a new view gets the
     * removal of x first and then list B.
     */
    override fun showNames(list: List<AstroAndGeneralNames>) {
        val commd = ShowNamesCommand(list)
        viewCommands.beforeApply(commd)

        // beforeApply has already queued the command, so a call made with no view attached is kept
        // for the next attach; afterApply runs only when views were present.
        if(hasNotView()) return

        views.forEach { it.showNames(list) }

        viewCommands.afterApply(commd)
    }


    /**
     * Under AddToEndStrategy every removal is kept, so removals made while detached are all
     * replayed after the stored list.
     */
    override fun removeNameGeneral(dto: NameGeneralDto) {
        // Each removal appends one more command to the queue and none replaces an earlier one, so
        // all of them are replayed.
        val commd = RemoveNameGeneralCommand(dto)
        viewCommands.beforeApply(commd)

        if(hasNotView()) return

        views.forEach { it.removeNameGeneral(dto) }

        viewCommands.afterApply(commd)
    }

    override fun removeNameAstro(name: Name) {
        val commd = RemoveNameAstroCommand(name)
        viewCommands.beforeApply(commd)

        if(hasNotView()) return

        views.forEach { it.removeNameAstro(name) }

        viewCommands.afterApply(commd)
    }


    override fun addNameGeneral() {
        // The tag and strategy are given at each call site rather than fixed in the command class,
        // so changing how this command is stored means editing this call.
        val commd = AddNameGeneralCommand("addNameGeneral", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(commd)

        if(hasNotView()) return

        views.forEach { it.addNameGeneral() }

        viewCommands.afterApply(commd)
    }

    override fun addNameAstro() {
        val commd = AddNameAstroCommand("addNameAstro", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(commd)

        if(hasNotView()) return

        views.forEach { it.addNameAstro() }

        viewCommands.afterApply(commd)
    }

    override fun favNamesEmpty() {
        // Empty and not-empty are separate commands, so both can sit in the queue; the one called
        // last is moved to the end. After favNamesEmpty, favNamesNotEmpty, favNamesEmpty, a
        // reattached view applies not-empty and then empty, ending empty.
        val commd = FavNamesEmptyCommand("favNamesEmpty", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(commd)

        if(hasNotView()) return

        views.forEach { it.favNamesEmpty() }

        viewCommands.afterApply(commd)
    }

    override fun favNamesNotEmpty() {
        val commd = FavNamesNotEmptyCommand("favNamesNotEmpty", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(commd)

        if(hasNotView()) return

        views.forEach { it.favNamesNotEmpty() }

        viewCommands.afterApply(commd)
    }

    override fun showPopUpAchievement() {
        // Under SkipStrategy the queue is left unchanged, so the popup reaches only views attached
        // at the moment of the call and is never replayed; with no view attached it is dropped.
        val commd = ShowPopUpAchievementCommand("showPopUpAchievement", SkipStrategy::class.java)
        viewCommands.beforeApply(commd)

        if(hasNotView()) return

        views.forEach { it.showPopUpAchievement() }

        viewCommands.afterApply(commd)
    }



    override fun showToast(s: String) {
        // The text is set on the command after construction rather than passed to its constructor.
        val commd = ShowToastCommand().also { it.s = s }
        viewCommands.beforeApply(commd)

        if(hasNotView()) return

        views.forEach { it.showToast(s) }

        viewCommands.afterApply(commd)
    }

    override fun showProgressBar() {
        // Show and hide use different commands and each keeps its own latest copy. After show,
        // hide, show, the queue holds hide then show, so a reattached view ends with the bar
        // visible.
        val commd = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(commd)

        if(hasNotView()) return

        views.forEach { it.showProgressBar() }

        viewCommands.afterApply(commd)
    }

    override fun hideProgressBar() {
        val commd = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(commd)

        if(hasNotView()) return

        views.forEach { it.hideProgressBar() }

        viewCommands.afterApply(commd)
    }

    override fun showError(e: UserError, action: ((Any?) -> Unit), ok: ((Any?) -> Unit)) {
        // Errors use SkipStrategy as well, so they are not stored; the action and ok callbacks are
        // passed on unchanged to each attached view.
        val commd = ShowErrorCommand(e, action, ok)
        viewCommands.beforeApply(commd)

        if(hasNotView()) return

        views.forEach { it.showError(e, action, ok) }

        viewCommands.afterApply(commd)
    }


    /**
     * Holds the list it was built with and hands that same reference to the view on replay.
     */
    inner class ShowNamesCommand(val list: List<AstroAndGeneralNames>): ViewCommand<FavMixNamesView>("showNames", AddToEndSingleStrategy::class.java){
        override fun apply(view: FavMixNamesView) {
            view.showNames(list)
        }
    }

    inner class RemoveNameGeneralCommand(val dto: NameGeneralDto): ViewCommand<FavMixNamesView>("removeNameGeneral", AddToEndStrategy::class.java){
        override fun apply(view: FavMixNamesView) {
            view.removeNameGeneral(dto)
        }
    }

    inner class RemoveNameAstroCommand(val name: Name): ViewCommand<FavMixNamesView>("removeNameAstro", AddToEndStrategy::class.java){
        override fun apply(view: FavMixNamesView) {
            view.removeNameAstro(name)
        }
    }


    inner class AddNameGeneralCommand(tag: String, strategy: Class<out StateStrategy>): ViewCommand<FavMixNamesView>(tag, strategy){
        override fun apply(view: FavMixNamesView) {
            view.addNameGeneral()
        }
    }

    inner class AddNameAstroCommand(tag: String, strategy: Class<out StateStrategy>): ViewCommand<FavMixNamesView>(tag, strategy){
        override fun apply(view: FavMixNamesView) {
            view.addNameAstro()
        }
    }

    inner class FavNamesEmptyCommand(tag: String, strategy: Class<out StateStrategy>): ViewCommand<FavMixNamesView>(tag, strategy){
        override fun apply(view: FavMixNamesView) {
            view.favNamesEmpty()
        }
    }

    inner class FavNamesNotEmptyCommand(tag: String, strategy: Class<out StateStrategy>): ViewCommand<FavMixNamesView>(tag, strategy){
        override fun apply(view: FavMixNamesView) {
            view.favNamesNotEmpty()
        }
    }

    inner class ShowPopUpAchievementCommand(tag: String, strategy: Class<out StateStrategy>): ViewCommand<FavMixNamesView>(tag, strategy){
        override fun apply(view: FavMixNamesView) {
            view.showPopUpAchievement()
        }
    }


    inner class ShowToastCommand: ViewCommand<FavMixNamesView>("showToast", AddToEndSingleStrategy::class.java){
        /**
         * Nullable because it is assigned after construction; apply passes an empty string if it
         * was never set.
         */
        var s: String? = null

        override fun apply(view: FavMixNamesView) {
            view.showToast(s.orEmpty())
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>): ViewCommand<FavMixNamesView>(tag, strategy){
        override fun apply(view: FavMixNamesView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>): ViewCommand<FavMixNamesView>(tag, strategy){
        override fun apply(view: FavMixNamesView) {
            view.hideProgressBar()
        }
    }


    inner class ShowErrorCommand(val e: UserError, val action: ((Any?) -> Unit), val ok: ((Any?) -> Unit)): ViewCommand<FavMixNamesView>("showError", SkipStrategy::class.java){
        override fun apply(view: FavMixNamesView) {
            view.showError(e, action, ok)
        }
    }

}
