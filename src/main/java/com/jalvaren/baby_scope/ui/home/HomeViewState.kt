/*
 * Sits between the presenter and any attached HomeView in Moxy's view-state scheme. Each HomeView
 * call is wrapped in a ViewCommand and handed to viewCommands so its strategy can record or ignore
 * it. The call is then forwarded to every attached view and reported back through afterApply.
 * SkipStrategy commands (dialogs, navigation, sharing, button and card visibility, errors) are
 * never kept, so they are lost if no view is attached when they are issued. AddToEndSingleStrategy
 * commands (toast, attempts left, progress bar) are kept, only the newest of each command class,
 * and are replayed to a view that attaches later.
 */
package com.jalvaren.baby_scope.ui.home

import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `HomeView$$State`: MvpViewState<HomeView>(), HomeView {


    /**
     * Every override follows the same order. beforeApply lets the strategy update the stored
     * queue, then the call reaches the views, then afterApply runs. When no view is attached, the
     * return exits the whole method, so afterApply is skipped.
     */
    override fun showRatingDialog() {
        ShowRatingDialogCommand("showRatingDialog", SkipStrategy::class.java).run {
            viewCommands.beforeApply(this)

            // This return leaves showRatingDialog itself, not just the run block; with
            // SkipStrategy nothing was stored, so the dialog request is dropped.
            if (hasNotView()) return

            views.forEach { it.showRatingDialog() }

            viewCommands.afterApply(this)
        }
    }

    override fun showPromoDialog() {
        ShowPromoDialogCommand("showPromoDialog", SkipStrategy::class.java).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showPromoDialog() }

            viewCommands.afterApply(this)
        }
    }

    override fun showErrorPromoDialog() {
        ShowErrorPromoDialogCommand("showErrorPromoDialog", SkipStrategy::class.java).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showErrorPromoDialog() }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The command fixes its own tag and SkipStrategy, so a navigation request made while detached
     * is not replayed later.
     */
    override fun goToInputActivityNew(input: String, family: Family?) {
        GoToInputActivityNewCommand(input, family).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.goToInputActivityNew(input, family) }

            viewCommands.afterApply(this)
        }
    }

    override fun hidePromocodeBtn() {
        HidePromocodeBtnCommand("hidePromocodeBtn", SkipStrategy::class.java).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.hidePromocodeBtn() }

            viewCommands.afterApply(this)
        }
    }

    override fun showPromocodeBtn() {
        ShowPromocodeBtnCommand("showPromocodeBtn", SkipStrategy::class.java).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showPromocodeBtn() }

            viewCommands.afterApply(this)
        }
    }

    override fun hideCardWithInviteFather() {
        HideCardWithInviteFatherCommand("hideCardWithInviteFather", SkipStrategy::class.java).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.hideCardWithInviteFather() }

            viewCommands.afterApply(this)
        }
    }

    override fun showCardWithInviteFather() {
        ShowCardWithInviteFatherCommand("showCardWithInviteFather", SkipStrategy::class.java).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showCardWithInviteFather() }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The URL travels inside the command, but SkipStrategy means it is only shared with views
     * attached right now.
     */
    override fun shareUrlWithPartners(url: String) {
        ShareUrlWithPartnersCommand(url).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.shareUrlWithPartners(url) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * AddToEndSingleStrategy drops any earlier stored ShowToastCommand, so a view that attaches
     * later sees only the latest message.
     */
    override fun showToast(message: String) {
        ShowToastCommand(message).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showToast(message) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * If attempts 3 and then 2 arrive while detached, only the command carrying 2 stays queued,
     * and an attaching view receives just that value.
     */
    override fun showAttemptsLeft(attempts: Int) {
        ShowAttemptsLeftCommand(attempts).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showAttemptsLeft(attempts) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Show and hide use different command classes, so each replaces only its own kind. If shown
     * and then hidden while detached, both stay queued in that order and replay ends with the bar
     * hidden.
     */
    override fun showProgressBar() {
        ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showProgressBar() }

            viewCommands.afterApply(this)
        }
    }

    override fun hideProgressBar() {
        HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.hideProgressBar() }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The retry and cancel callbacks go to attached views only; SkipStrategy keeps no copy of the
     * error for later views.
     */
    override fun showError(
        e: UserError,
        onRetry: (Any?) -> Unit,
        onCancel: (Any?) -> Unit
    ) {
        ShowErrorCommand(e, onRetry, onCancel).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showError(e, onRetry, onCancel) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Count and flag are forwarded as given, and SkipStrategy means the dialog is not shown to a
     * view that attaches afterwards.
     */
    override fun showSuccessPromoDialog(count: Int, enabled: Boolean) {
        ShowSuccessPromoDialogCommand(count, enabled).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showSuccessPromoDialog(count, enabled) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Commands taking tag and strategy as parameters rely on the calling method to pass its own
     * name and strategy. The strategy therefore lives at the call site, not in the class.
     */
    inner class ShowRatingDialogCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<HomeView>(tag, strategy) {
        override fun apply(view: HomeView) {
            view.showRatingDialog()
        }
    }

    inner class ShowPromoDialogCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<HomeView>(tag, strategy) {
        override fun apply(view: HomeView) {
            view.showPromoDialog()
        }
    }

    inner class ShowErrorPromoDialogCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<HomeView>(tag, strategy) {
        override fun apply(view: HomeView) {
            view.showErrorPromoDialog()
        }
    }

    /**
     * Stores the arguments so apply can re-issue the call with the same values.
     */
    inner class GoToInputActivityNewCommand(val input: String, val family: Family?)
        : ViewCommand<HomeView>("goToInputActivityNew", SkipStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.goToInputActivityNew(input, family)
        }
    }

    inner class HidePromocodeBtnCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<HomeView>(tag, strategy) {
        override fun apply(view: HomeView) {
            view.hidePromocodeBtn()
        }
    }

    inner class ShowPromocodeBtnCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<HomeView>(tag, strategy) {
        override fun apply(view: HomeView) {
            view.showPromocodeBtn()
        }
    }

    inner class ShowCardWithInviteFatherCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<HomeView>(tag, strategy) {
        override fun apply(view: HomeView) {
            view.showCardWithInviteFather()
        }
    }

    inner class HideCardWithInviteFatherCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<HomeView>(tag, strategy) {
        override fun apply(view: HomeView) {
            view.hideCardWithInviteFather()
        }
    }

    inner class ShareUrlWithPartnersCommand(val url: String)
        : ViewCommand<HomeView>("shareUrlWithPartners", SkipStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.shareUrlWithPartners(url)
        }
    }

    /**
     * Holds the message so a stored toast can be replayed with its original text.
     */
    inner class ShowToastCommand(val message: String)
        : ViewCommand<HomeView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showToast(message)
        }
    }

    inner class ShowAttemptsLeftCommand(val attempts: Int)
        : ViewCommand<HomeView>("showAttemptsLeft", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showAttemptsLeft(attempts)
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<HomeView>(tag, strategy) {
        override fun apply(view: HomeView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>)
        : ViewCommand<HomeView>(tag, strategy) {
        override fun apply(view: HomeView) {
            view.hideProgressBar()
        }
    }

    /**
     * Keeps the error and both callbacks together so apply passes them to the view in the same
     * order as showError.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val onRetry: (Any?) -> Unit,
        val onCancel: (Any?) -> Unit
    ): ViewCommand<HomeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showError(e,onRetry, onCancel)
        }
    }

    /**
     * Carries both values so apply reproduces the exact showSuccessPromoDialog call.
     */
    inner class ShowSuccessPromoDialogCommand(val count: Int, val enabled: Boolean)
        : ViewCommand<HomeView>("showSuccessPromoDialog", SkipStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showSuccessPromoDialog(count, enabled)
        }
    }

}
