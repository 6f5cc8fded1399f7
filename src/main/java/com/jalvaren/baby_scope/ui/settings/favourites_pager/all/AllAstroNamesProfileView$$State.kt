/*
 * Records every call made on AllAstroNamesProfileView as a Moxy command, so the call can be
 * forwarded to attached views now and replayed to views that attach later. Each method builds a
 * command with a tag and a strategy and lets viewCommands.beforeApply update the queue by that
 * strategy. It returns early when no view is attached; otherwise it calls the same method on each
 * attached view and then calls afterApply. The inner command classes hold the arguments and repeat
 * the call in apply when the queue is replayed.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager.all

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `AllAstroNamesProfileView$$State` : MvpViewState<AllAstroNamesProfileView>(),
    AllAstroNamesProfileView {

    /**
     * Under AddToEndSingleStrategy an earlier queued command of the same kind is dropped and this
     * one is appended, so a later view sees only the latest addName.
     */
    override fun addName() {
        val viewCommand = AddNameCommand("addName", AddToEndSingleStrategy::class.java)
        // beforeApply must run before the view check, so the command is queued even with no view
        // attached. The early return then leaves it to be replayed on attach.
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (allAstroNamesProfileView in views) {
            allAstroNamesProfileView.addName()
        }
        // afterApply runs only when views received the call. This lets the strategy drop commands
        // that should run only once.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * favNamesEmpty and favNamesNotEmpty are separate kinds, so both can sit in the queue. Calling
     * empty, then notEmpty, then empty leaves the queue as notEmpty, empty, so replay ends on
     * empty.
     */
    override fun favNamesEmpty() {
        val viewCommand = FavNamesEmptyCommand("favNamesEmpty", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (allAstroNamesProfileView in views) {
            allAstroNamesProfileView.favNamesEmpty()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun favNamesNotEmpty() {
        val viewCommand =
            FavNamesNotEmptyCommand("favNamesNotEmpty", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (allAstroNamesProfileView in views) {
            allAstroNamesProfileView.favNamesNotEmpty()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun getAllNameInFavoriteFragment() {
        val viewCommand = GetAllNameInFavoriteFragmentCommand(
            "getAllNameInFavoriteFragment",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (allAstroNamesProfileView in views) {
            allAstroNamesProfileView.getAllNameInFavoriteFragment()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Show and hide are different kinds, and each keeps only its latest copy at the end. After
     * showProgressBar then hideProgressBar, the queue replays show then hide, which leaves the bar
     * hidden.
     */
    override fun hideProgressBar() {
        val viewCommand =
            HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (allAstroNamesProfileView in views) {
            allAstroNamesProfileView.hideProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses OneExecutionStateStrategy. With no view attached, the popup waits in the queue and is
     * shown once on the next attach. After being applied it is removed, so later reattachments do
     * not repeat it.
     */
    override fun showNameAddedLikePopUp() {
        val viewCommand = ShowNameAddedLikePopUpCommand(
            "showNameAddedLikePopUp",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (allAstroNamesProfileView in views) {
            allAstroNamesProfileView.showNameAddedLikePopUp()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showProgressBar() {
        val viewCommand =
            ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (allAstroNamesProfileView in views) {
            allAstroNamesProfileView.showProgressBar()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The command carries the name as given, possibly null, under the tag removeName.
     */
    override fun removeName(name: Name?) {
        val viewCommand =
            RemoveNameCommand(name)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (allAstroNamesProfileView in views) {
            allAstroNamesProfileView.removeName(name)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * ShowErrorCommand uses SkipStrategy, which keeps nothing in the queue. With no view attached,
     * the error and its retry callback are dropped, and a view that attaches later never sees
     * them.
     */
    override fun showError(
        error: UserError,
        mapper: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val viewCommand = ShowErrorCommand(error, mapper, onRetry)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (allAstroNamesProfileView in views) {
            allAstroNamesProfileView!!.showError(error, mapper, onRetry)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each call replaces the queued ShowNamesCommand, so a reattached view receives only the list
     * from the latest call.
     */
    override fun showNames(names: List<Name>) {
        val viewCommand = ShowNamesCommand(names)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (allAstroNamesProfileView in views) {
            allAstroNamesProfileView.showNames(names)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Tagged showToast with AddToEndSingleStrategy, so the last message is kept and shown again to
     * a view that attaches later.
     */
    override fun showToast(message: String) {
        val viewCommand = ShowToastCommand(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (allAstroNamesProfileView in views) {
            allAstroNamesProfileView.showToast(message)
        }
        viewCommands.afterApply(viewCommand)
    }


    inner class AddNameCommand(tag: String?, strategy: Class<out StateStrategy>) :
        ViewCommand<AllAstroNamesProfileView>(tag, strategy) {
        override fun apply(allAstroNamesProfileView: AllAstroNamesProfileView) {
            allAstroNamesProfileView.addName()
        }
    }

    /**
     * Fixes its tag and strategy in the constructor instead of taking them as arguments, as the
     * commands without data do.
     */
    inner class ShowNamesCommand(val names: List<Name>) :
        ViewCommand<AllAstroNamesProfileView>(
            "showNames",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(allAstroNamesProfileView: AllAstroNamesProfileView) {
            allAstroNamesProfileView.showNames(names)
        }
    }

    inner class RemoveNameCommand(private val name: Name?) :
        ViewCommand<AllAstroNamesProfileView>(
            "removeName",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(allAstroNamesProfileView: AllAstroNamesProfileView) {
            allAstroNamesProfileView.removeName(name)
        }
    }

    /**
     * This command stays queued like the others, so a view that attaches after a dislike still
     * receives the reload request.
     */
    inner class GetAllNameInFavoriteFragmentCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AllAstroNamesProfileView>(tag, strategy) {
        override fun apply(allAstroNamesProfileView: AllAstroNamesProfileView) {
            allAstroNamesProfileView.getAllNameInFavoriteFragment()
        }
    }

    /**
     * apply turns a null message into an empty string before forwarding it.
     */
    inner class ShowToastCommand(private val message: String?) :
        ViewCommand<AllAstroNamesProfileView>(
            "showToast",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(allAstroNamesProfileView: AllAstroNamesProfileView) {
            allAstroNamesProfileView.showToast(message.orEmpty())
        }
    }

    inner class FavNamesEmptyCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AllAstroNamesProfileView>(tag, strategy) {
        override fun apply(allAstroNamesProfileView: AllAstroNamesProfileView) {
            allAstroNamesProfileView.favNamesEmpty()
        }
    }

    inner class FavNamesNotEmptyCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AllAstroNamesProfileView>(tag, strategy) {
        override fun apply(allAstroNamesProfileView: AllAstroNamesProfileView) {
            allAstroNamesProfileView.favNamesNotEmpty()
        }
    }

    inner class ShowNameAddedLikePopUpCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AllAstroNamesProfileView>(tag, strategy) {
        override fun apply(AllAstroNamesProfileView: AllAstroNamesProfileView) {
            AllAstroNamesProfileView.showNameAddedLikePopUp()
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AllAstroNamesProfileView>(tag, strategy) {
        override fun apply(allAstroNamesProfileView: AllAstroNamesProfileView) {
            allAstroNamesProfileView.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<AllAstroNamesProfileView>(tag, strategy) {
        override fun apply(allAstroNamesProfileView: AllAstroNamesProfileView) {
            allAstroNamesProfileView.hideProgressBar()
        }
    }

    /**
     * Holds the error and both callbacks, so apply forwards the same lambdas the presenter gave.
     */
    inner class ShowErrorCommand(
        val error: UserError,
        val mapper: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) :
        ViewCommand<AllAstroNamesProfileView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(allAstroNamesProfileView: AllAstroNamesProfileView) {
            allAstroNamesProfileView!!.showError(error, mapper, onRetry)
        }
    }
}
