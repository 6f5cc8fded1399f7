/*
 * Turns each BabyDataView call into a command object, passes it to the viewCommands queue through
 * beforeApply, forwards the call to every attached view, then calls afterApply. If no view is
 * attached, the method returns after beforeApply, so the call reaches a view only if its strategy
 * kept it in the queue for Moxy to replay on attach. AddToEndSingleStrategy keeps only the latest
 * command for each tag. SkipStrategy keeps nothing, so updateNamesTab and showError made without a
 * view are lost.
 */
package com.jalvaren.baby_scope.ui.settings.baby_data

import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `BabyDataView$$State` : MvpViewState<BabyDataView>(), BabyDataView {

    override fun updateNamesTab() {
        // Uses SkipStrategy, matching the annotation on BabyDataView.updateNamesTab.
        val viewCommand = UpdateNamesTabCommand("updateNamesTab", SkipStrategy::class.java)
        viewCommands.beforeApply(viewCommand)

        // beforeApply has already updated the queue, so returning here still leaves a kept command
        // for replay when a view attaches.
        if(hasNotView()) return

        views.forEach { it.updateNamesTab() }
        viewCommands.afterApply(viewCommand)
    }

    override fun showBabyInfo(baby: Baby) {
        // The tag is showBabyInfo under AddToEndSingleStrategy, so only the most recent baby is
        // kept for replay.
        val viewCommand = ShowBabyInfoCommand(baby)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()) return

        views.forEach { it.showBabyInfo(baby) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        val viewCommand = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()) return

        views.forEach { it.showError(error, onIgnore, onRetry) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showToast(message: String) {
        val viewCommand = ShowToastCommand()
        // The command takes no constructor argument, so the text is set afterwards; apply falls
        // back to an empty string if it is still null.
        viewCommand.message = message
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()) return

        views.forEach { it.showToast(message) }
        viewCommands.afterApply(viewCommand)
    }

    override fun showProgressBar() {
        // Show and hide use different tags, so both can stay queued: after show, hide, show with
        // no view attached, the queue holds hide then show, and replay ends with the bar visible.
        val viewCommand = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()) return

        views.forEach { it.showProgressBar() }
        viewCommands.afterApply(viewCommand)
    }

    override fun hideProgressBar() {
        val viewCommand = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()) return

        views.forEach { it.hideProgressBar() }
        viewCommands.afterApply(viewCommand)
    }

    inner class UpdateNamesTabCommand(tag: String, strategyClass: Class<out StateStrategy>) :
            ViewCommand<BabyDataView>(tag, strategyClass) {

        override fun apply(view: BabyDataView) {
            view.updateNamesTab()
        }
    }

    inner class ShowBabyInfoCommand(val baby: Baby) :
            ViewCommand<BabyDataView>("showBabyInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BabyDataView) {
            view.showBabyInfo(baby)
        }
    }

    /**
     * Holds the error and both callbacks to pass on unchanged; under SkipStrategy it reaches only
     * the views attached at call time.
     */
    inner class ShowErrorCommand(val error: UserError, val onIgnore: (Any?) -> Unit, val onRetry: (Any?) -> Unit) :
            ViewCommand<BabyDataView>("showError", SkipStrategy::class.java) {

        override fun apply(view: BabyDataView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    inner class ShowToastCommand: ViewCommand<BabyDataView>("showToast", AddToEndSingleStrategy::class.java) {
        var message: String? = null

        override fun apply(view: BabyDataView) {
            view.showToast(message.orEmpty())
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategyClass: Class<out StateStrategy>) :
            ViewCommand<BabyDataView>(tag, strategyClass) {

        override fun apply(view: BabyDataView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategyClass: Class<out StateStrategy>) :
            ViewCommand<BabyDataView>(tag, strategyClass) {

        override fun apply(view: BabyDataView) {
            view.hideProgressBar()
        }
    }

}
