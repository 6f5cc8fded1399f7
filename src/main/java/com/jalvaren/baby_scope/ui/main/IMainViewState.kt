/*
 * Moxy view state between the presenter and the attached main views: each method wraps its call in
 * a command, lets the command list store or drop it by strategy, forwards it to every attached
 * view, then reports it applied. AddToEndSingleStrategy commands stay stored and are replayed to a
 * view that attaches later; SkipStrategy commands are lost if no view is attached.
 */
package com.jalvaren.baby_scope.ui.main

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `IMainView$$State` : MvpViewState<IMainView>(), IMainView {
    override fun hideAuthDialog() {
        // beforeApply must come first so the strategy can store the command even when hasNotView
        // returns early; afterApply then lets the strategy keep or drop it.
        val command = HideAuthDialogCommand("hideAuthDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        // Several views can be attached at once, and each gets the same call in turn.
        views.forEach {
            it.hideAuthDialog()
        }
        viewCommands.afterApply(command)
    }
    /**
     * hideProgressBar, showProgressBar, showError and showToast are not declared in IMainView, so
     * they come from BaseMvpView.
     */
    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach {
            it.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }
    override fun rewindName() {
        val command = RewindNameCommand("rewindName", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach {
            it.rewindName()
        }
        viewCommands.afterApply(command)
    }
    override fun showProgressBar() {
        // AddToEndSingleStrategy removes an earlier stored command of the same kind and appends
        // this one, so show, hide, show leaves hide then show, and a late view ends up showing the
        // bar.
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach {
            it.showProgressBar()
        }
        viewCommands.afterApply(command)
    }
    override fun showRatingDialog() {
        val command = ShowRatingDialogCommand("showRatingDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach {
            it.showRatingDialog()
        }
        viewCommands.afterApply(command)
    }
    override fun updateSwipeNames() {
        val command = UpdateSwipeNamesCommand("updateSwipeNames", SkipStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach {
            it.updateSwipeNames()
        }
        viewCommands.afterApply(command)
    }
    override fun showError(
        error: UserError,
        retryFunction: (Any?) -> Unit,
        onElse: (Any?) -> Unit
    ) {
        // The command holds both callbacks, but with SkipStrategy it is not stored, so a view
        // attaching later never sees this error.
        val command = ShowErrorCommand(error, retryFunction, onElse)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach {
            it.showError(error, retryFunction, onElse)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The toast command fixes its own tag and AddToEndSingleStrategy, so the latest message is
     * replayed to a view that attaches later.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) { return }
        views.forEach {
            it.showToast(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class only repeats its call; apply throws on a null view because of the !!.
     */
    inner class ShowRatingDialogCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<IMainView?>(tag, strategy) {
        override fun apply(viewImpl: IMainView?) {
            viewImpl!!.showRatingDialog()
        }
    }
    inner class UpdateSwipeNamesCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<IMainView?>(tag, strategy) {
        override fun apply(viewImpl: IMainView?) {
            viewImpl!!.updateSwipeNames()
        }
    }
    inner class HideAuthDialogCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<IMainView?>(tag, strategy) {
        override fun apply(viewImpl: IMainView?) {
            viewImpl!!.hideAuthDialog()
        }
    }
    inner class RewindNameCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<IMainView?>(tag, strategy) {
        override fun apply(viewImpl: IMainView?) {
            viewImpl!!.rewindName()
        }
    }
    inner class ShowToastCommand(val message: String,) : ViewCommand<IMainView?>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: IMainView?) {
            viewImpl!!.showToast(message)
        }
    }
    inner class ShowProgressBarCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<IMainView?>(tag, strategy) {
        override fun apply(viewImpl: IMainView?) {
            viewImpl!!.showProgressBar()
        }
    }
   inner class HideProgressBarCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<IMainView?>(tag, strategy) {
        override fun apply(viewImpl: IMainView?) {
            viewImpl!!.hideProgressBar()
        }
    }
   /**
    * first and second carry retryFunction and onElse in that order, and apply passes them back in
    * the same positions.
    */
   inner class ShowErrorCommand(
       val error: UserError,
       val first: (Any?) -> Unit,
       val second: (Any?) -> Unit,
    ) : ViewCommand<IMainView?>("showError", SkipStrategy::class.java) {
        override fun apply(viewImpl: IMainView?) {
           viewImpl!!.showError(error, first, second)
        }
    }
}
