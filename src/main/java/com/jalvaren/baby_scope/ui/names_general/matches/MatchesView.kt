/*
 * Declares the commands the matches screen accepts, and a hand-written Moxy view state that
 * records each call so it can be replayed to a view that attaches later. Each State method builds
 * a command object, passes it to viewCommands.beforeApply, and stops there if no view is attached.
 * Otherwise it calls the same method on every attached view, then calls viewCommands.afterApply.
 * Whether a command is kept for replay depends on its strategy: an AddToEndSingle command replaces
 * an earlier one with the same tag, while showError uses SkipStrategy and is not stored.
 */
package com.jalvaren.baby_scope.ui.names_general.matches

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy
import moxy.viewstate.strategy.alias.AddToEndSingle

interface MatchesView : BaseMvpView {

    @AddToEndSingle
    fun addName()

    @AddToEndSingle
    fun removeName(nameDto: NameGeneralDto)

    @AddToEndSingle
    fun showNames(names: List<NameGeneralDto>)

    @AddToEndSingle
    fun shareUrlWithPartners(url: String)

    @AddToEndSingle
    fun favNamesEmpty()

    @AddToEndSingle
    fun favNamesNotEmpty()

    @AddToEndSingle
    fun showNoPartnerLayout()

    /**
     * The presenter gets this class through MatchesPresenter.ViewStateProvider, so every viewState
     * call from the presenter passes through these overrides.
     */
    class State : MvpViewState<MatchesView>(), MatchesView {


        override fun shareUrlWithPartners(url: String) {
            val command = ShareUrlWithPartnersCommand(url)
            // beforeApply runs before the view check, so the command is queued even while the
            // screen is detached; the early return then leaves delivery to the replay when a view
            // attaches.
            viewCommands.beforeApply(command)

            if (hasNotView()) return

            views.forEach {
                it.shareUrlWithPartners(url)
            }
            viewCommands.afterApply(command)
        }

        @AddToEndSingle
        override fun favNamesEmpty() {
            // The tag is the command's identity for AddToEndSingleStrategy. favNamesEmpty and
            // favNamesNotEmpty have different tags, so both can sit in the queue, and whichever
            // was called last is appended last. Example: calling empty and then not-empty leaves
            // [favNamesEmpty, favNamesNotEmpty], so a replay ends in the not-empty state.
            val command = FavNamesEmptyCommand("favNamesEmpty", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView()) return

            views.forEach {
                it.favNamesEmpty()
            }
            viewCommands.afterApply(command)
        }

        @AddToEndSingle
        override fun favNamesNotEmpty() {
            val command = FavNamesNotEmptyCommand("favNamesNotEmpty", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView()) return

            views.forEach {
                it.favNamesNotEmpty()
            }
            viewCommands.afterApply(command)
        }

        override fun showProgressBar() {
            // Show and hide use separate tags, so the queue keeps the latest call of each in call
            // order. If showProgressBar was followed by hideProgressBar, a replay shows the bar
            // and then hides it.
            val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView()) return

            views.forEach {
                it.showProgressBar()
            }
            viewCommands.afterApply(command)
        }

        override fun hideProgressBar() {
            val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView()) return

            views.forEach {
                it.hideProgressBar()
            }
            viewCommands.afterApply(command)
        }

        @AddToEndSingle
        override fun addName() {
            val command = AddNameCommand("addName", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView()) return

            views.forEach {
                it.addName()
            }
            viewCommands.afterApply(command)
        }

        override fun showNoPartnerLayout() {
            val command = ShowNoPartnerLayoutCommand("showNoPartnerLayout", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView()) return

            views.forEach {
                it.showNoPartnerLayout()
            }
            viewCommands.afterApply(command)
        }

        // Holds the removed name so that a replay can remove the same entry from a newly attached
        // view.
        inner class RemoveNameCommand(val nameDto: NameGeneralDto) : ViewCommand<MatchesView>("removeName", AddToEndSingleStrategy::class.java) {
            override fun apply(viewCommand: MatchesView) {
                viewCommand.removeName(nameDto)
            }
        }

        inner class AddNameCommand(s: String, c: Class<out StateStrategy>) : ViewCommand<MatchesView>(s, c) {
            override fun apply(view: MatchesView) {
                view.addName()
            }
        }

        // Keeps the list reference given to showNames. In getMatches the presenter passes the list
        // it received from the use case, not its own names field.
        inner class ShowNamesCommand(val names: List<NameGeneralDto>) : ViewCommand<MatchesView>("showNames", AddToEndSingleStrategy::class.java) {
            override fun apply(viewCommand: MatchesView) {
                viewCommand.showNames(names)
            }
        }

        inner class FavNamesEmptyCommand(s: String, c: Class<out StateStrategy>) : ViewCommand<MatchesView>(s, c) {
            override fun apply(view: MatchesView) {
                view.favNamesEmpty()
            }
        }

        inner class FavNamesNotEmptyCommand(s: String, c: Class<out StateStrategy>) : ViewCommand<MatchesView>(s, c) {
            override fun apply(view: MatchesView) {
                view.favNamesNotEmpty()
            }
        }
        inner class ShowNoPartnerLayoutCommand(s: String, c: Class<out StateStrategy>) : ViewCommand<MatchesView>(s,c){
            override fun apply(view: MatchesView) {
                view.showNoPartnerLayout()
            }
        }

        inner class ShareUrlWithPartnersCommand(val url: String) : ViewCommand<MatchesView>("shareUrlWithPartners", AddToEndSingleStrategy::class.java) {
            override fun apply(viewCommand: MatchesView) {
                viewCommand.shareUrlWithPartners(url)
            }
        }


        // The text is set after construction, so a replay passes it to the view.
        inner class ShowToastCommand : ViewCommand<MatchesView>("showToast", AddToEndSingleStrategy::class.java) {
            var message: String? = null


            override fun apply(viewCommand: MatchesView) {
                viewCommand.showToast(message.orEmpty())
            }
        }

        inner class ShowProgressBarCommand(s: String, c: Class<out StateStrategy>) : ViewCommand<MatchesView>(s, c) {
            override fun apply(view: MatchesView) {
                view.showProgressBar()
            }

        }
        inner class HideProgressBarCommand(s: String, c: Class<out StateStrategy>) : ViewCommand<MatchesView>(s, c) {
            override fun apply(view: MatchesView) {
                view.hideProgressBar()
            }

        }

        // Uses SkipStrategy, so beforeApply does not queue it. An error raised while no view is
        // attached is never shown later, and a re-attached view does not reopen an old dialog.
        inner class ShowErrorCommand(
            val e: UserError,
            val action: (Any?) -> Unit,
            val ok: (Any?) -> Unit
        ) : ViewCommand<MatchesView>("showError", SkipStrategy::class.java) {
            override fun apply(viewCommand: MatchesView) {
                // action and ok are passed on in the positions the view expects for cancel and
                // retry, matching the onCancel and onRetry arguments of showError below.
                viewCommand.showError(e, action, ok)
            }
        }

        // The text is stored on the command for replay.
        override fun showToast(text: String) {
            val command = ShowToastCommand().also { it.message = text }
            viewCommands.beforeApply(command)

            if (hasNotView()) return

            views.forEach {
                it.showToast(text)
            }
            viewCommands.afterApply(command)
        }

        override fun showNames(list: List<NameGeneralDto>) {
            val command = ShowNamesCommand(list)
            viewCommands.beforeApply(command)

            if (hasNotView()) return

            views.forEach {
                it.showNames(list)
            }
            viewCommands.afterApply(command)
        }

        override fun showError(
            error: UserError,
            onCancel: (Any?) -> Unit,
            onRetry: (Any?) -> Unit
        ) {
            val command = ShowErrorCommand(error, onCancel, onRetry)
            viewCommands.beforeApply(command)

            if (hasNotView()) return

            views.forEach {
                it.showError(error, onCancel, onRetry)
            }
            viewCommands.afterApply(command)
        }

        override fun removeName(nameDto: NameGeneralDto) {
            // Follows the same record-then-deliver order as the other overrides; if no view is
            // attached, the removal waits in the queue and is applied on the next attach.
            val command = RemoveNameCommand(nameDto)
            viewCommands.beforeApply(command)

            if (hasNotView()) return

            views.forEach {
                it.removeName(nameDto)
            }
            viewCommands.afterApply(command)
        }


    }
}
