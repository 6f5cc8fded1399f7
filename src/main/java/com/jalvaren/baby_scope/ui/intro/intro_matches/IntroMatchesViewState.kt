/*
 * Replays IntroMatchesView calls for Moxy and sends them to every attached view. Each override
 * wraps its arguments in a ViewCommand and hands it to viewCommands.beforeApply, so the strategy
 * can record it. It then calls every attached view and finishes with afterApply. When no view is
 * attached, the method returns after beforeApply, so only commands the strategy kept reach a view
 * later, through each command's apply. AddToEndSingleStrategy commands keep one entry per tag.
 * SkipStrategy commands are not kept, so they reach only views attached at call time.
 */
package com.jalvaren.baby_scope.ui.intro.intro_matches

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `IntroMatchesView$$State`: MvpViewState<IntroMatchesView>(), IntroMatchesView {


    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, and the command stays only as its strategy left it in
        // beforeApply.
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun shareUrlWithPartners(url: String) {
        // With SkipStrategy, a share request made while no view is attached is dropped, not
        // replayed.
        val command = ShareUrlWithPartnersCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.shareUrlWithPartners(url)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(
        error: UserError,
        onFirst: (Any?) -> Unit,
        onSecond: (Any?) -> Unit
    ) {
        val command = ShowErrorCommand(error, onFirst, onSecond)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showError(error, onFirst, onSecond)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val onFirst: (Any?) -> Unit,
        val onSecond: (Any?) -> Unit
    ) : ViewCommand<IntroMatchesView>("showError", SkipStrategy::class.java) {
        /**
         * Runs when replaying to a newly attached view.
         */
        override fun apply(view: IntroMatchesView) {
            view.showError(error, onFirst, onSecond)
        }
    }

    override fun showToast(message: String) {
        // The command is tagged showToast with AddToEndSingleStrategy, so a newer toast replaces
        // the stored one and only the last message is replayed when a view attaches.
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showToast(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToastCommand(toastMessage: String?) :
        ViewCommand<IntroMatchesView>("showToast", AddToEndSingleStrategy::class.java) {
        /**
         * The message is held as nullable, and apply turns null into an empty string before
         * calling the view.
         */
        val message: String? = toastMessage
        override fun apply(view: IntroMatchesView) {
            view.showToast(message.orEmpty())
        }
    }

    /**
     * Tag and strategy come from the caller; showProgressBar passes its own name and
     * AddToEndSingleStrategy.
     */
    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<IntroMatchesView>(tag, strategy) {
        override fun apply(view: IntroMatchesView) {
            view.showProgressBar()
        }
    }


    /**
     * Its tag differs from the show command's, so the one-per-tag rule keeps one of each rather
     * than letting one replace the other.
     */
    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<IntroMatchesView>(tag, strategy) {
        override fun apply(view: IntroMatchesView) {
            view.hideProgressBar()
        }
    }

    inner class ShareUrlWithPartnersCommand(val url:String):
        ViewCommand<IntroMatchesView>("shareUrlWithPartners", SkipStrategy::class.java){
             override fun apply(view: IntroMatchesView){
              view.shareUrlWithPartners(url)
          }
      }
    }
