/*
 * Records each SettingsView call as a Moxy ViewCommand, so a presenter can call the view while
 * none is attached. Each override builds its command and passes it to viewCommands.beforeApply,
 * where the command's strategy decides whether it is queued. If no view is attached, the override
 * returns there; otherwise it calls the same method on each attached view and then runs
 * afterApply. Commands under AddToEndSingleStrategy stay queued and are replayed to views that
 * attach later, while SkipStrategy commands reach only the views attached at call time.
 */
package com.jalvaren.baby_scope.ui.settings

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {
    override fun showProgressBar() {
        // beforeApply must run before the hasNotView check: AddToEndSingleStrategy drops any
        // earlier ShowProgressBarCommand and appends this one, so a view that attaches later still
        // gets the latest show.
        val currentViewCommands = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(currentViewCommands)
        // With no view attached the call stops here: the queued command waits for replay and
        // afterApply is skipped.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(currentViewCommands)
    }

    override fun hideProgressBar() {
        // Show and hide are different command classes, so each keeps its own single queue entry;
        // show, hide, show leaves the queue as hide then show, and a newly attached view ends with
        // the bar visible.
        val currentViewCommands = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(currentViewCommands)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(currentViewCommands)
    }

    /**
     * Tag and strategy come from the caller rather than being fixed in the class; its only call
     * site passes AddToEndSingleStrategy.
     */
    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SettingsView>(tag, strategy) {
        override fun apply(view: SettingsView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SettingsView>(tag, strategy) {
        override fun apply(view: SettingsView) {
            view.hideProgressBar()
        }
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        // ShowErrorCommand fixes SkipStrategy, so an error raised while no view is attached is
        // never shown later.
        val currentViewCommands = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(currentViewCommands)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error, onIgnore, onRetry)
        }
        viewCommands.afterApply(currentViewCommands)
    }

    /**
     * The callbacks are stored with the error so apply hands the view the same ignore and retry
     * actions.
     */
    inner class ShowErrorCommand(val error: UserError, val onIgnore: (Any?) -> Unit, val onRetry: (Any?) -> Unit) : ViewCommand<SettingsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showError(error, onIgnore, onRetry)
        }
    }

    override fun showToast(message: String) {
        // Unlike errors, toasts use AddToEndSingleStrategy, so only the newest toast is kept and
        // is shown again to a view that attaches later.
        val currentViewCommands = ShowToastCommand(message)
        viewCommands.beforeApply(currentViewCommands)
        if (hasNotView()) {
            return
        }
        // The message is forwarded to every attached view.
        for (view in views) {
            view.showToast(message)
        }
        viewCommands.afterApply(currentViewCommands)
    }

    inner class ShowToastCommand(message: String? = null) : ViewCommand<SettingsView>("showToast", AddToEndSingleStrategy::class.java) {
        /**
         * The toast text, kept so a replayed toast reaches the view with its message.
         */
        val message: String? = message
        override fun apply(view: SettingsView) {
            // message is nullable here while showToast takes a non-null String, so orEmpty stands
            // in for a null message.
            view.showToast(message.orEmpty())
        }
    }

    override fun isVkAuthExist(isExist: Boolean) {
        // SkipStrategy means a view that is absent at call time never receives this flag.
        val currentViewCommands = IsVkAuthExistCommand(isExist)
        viewCommands.beforeApply(currentViewCommands)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.isVkAuthExist(isExist)
        }
        viewCommands.afterApply(currentViewCommands)
    }

    inner class IsVkAuthExistCommand(val isExist: Boolean) : ViewCommand<SettingsView>("isVkAuthExist", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.isVkAuthExist(isExist)
        }
    }

    override fun openVk() {
        // openVk, showPromoDialog and showErrorPromoDialog pass SkipStrategy at their call sites,
        // so these one-shot actions fire only on views attached now and are not repeated when a
        // view re-attaches.
        val currentViewCommands = OpenVkCommand("openVk", SkipStrategy::class.java)
        viewCommands.beforeApply(currentViewCommands)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openVk()
        }
        viewCommands.afterApply(currentViewCommands)
    }

    override fun showPromoDialog() {
        val currentViewCommands = ShowPromoDialogCommand("showPromoDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(currentViewCommands)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPromoDialog()
        }
        viewCommands.afterApply(currentViewCommands)
    }

    override fun showErrorPromoDialog() {
        val currentViewCommands = ShowErrorPromoDialogCommand("showErrorPromoDialog", SkipStrategy::class.java)
        viewCommands.beforeApply(currentViewCommands)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorPromoDialog()
        }
        viewCommands.afterApply(currentViewCommands)
    }

    inner class OpenVkCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<SettingsView>(tag, strategy) {
        override fun apply(view: SettingsView) {
            view.openVk()
        }
    }

    inner class ShowErrorPromoDialogCommand(tag: String, strategy: Class<out StateStrategy>): ViewCommand<SettingsView>(tag, strategy) {
        override fun apply(view: SettingsView) {
            view.showErrorPromoDialog()
        }
    }

    inner class ShowPromoDialogCommand(tag: String, strategy: Class<out StateStrategy>): ViewCommand<SettingsView>(tag, strategy) {
        override fun apply(view: SettingsView) {
            view.showPromoDialog()
        }
    }

    override fun showSuccessPromoDialog(resId: Int) {
        // The success dialog is queued under AddToEndSingleStrategy, so the most recent resource
        // id is kept and the dialog reopens for a view that attaches later.
        val currentViewCommands = ShowSuccessPromoDialogCommand(resId)
        viewCommands.beforeApply(currentViewCommands)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSuccessPromoDialog(resId)
        }
        viewCommands.afterApply(currentViewCommands)
    }

    inner class ShowSuccessPromoDialogCommand(resId: Int) : ViewCommand<SettingsView>("showSuccessPromoDialog", AddToEndSingleStrategy::class.java) {
        val resId: Int = resId
        override fun apply(view: SettingsView) {
            view.showSuccessPromoDialog(resId)
        }
    }

    override fun showCategories(list: ArrayList<SettingsCategory>) {
        // Only the latest category list is kept for replay; a second call replaces the earlier
        // command instead of adding to it.
        val currentViewCommands = ShowCategoriesCommand(list)
        viewCommands.beforeApply(currentViewCommands)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCategories(list)
        }
        viewCommands.afterApply(currentViewCommands)
    }

    inner class ShowCategoriesCommand(list: ArrayList<SettingsCategory>) : ViewCommand<SettingsView>("showCategories", AddToEndSingleStrategy::class.java) {
        /**
         * The command keeps the same ArrayList object it was given, so later changes to that list
         * appear when the command is replayed.
         */
        val list: ArrayList<SettingsCategory> = list
        override fun apply(view: SettingsView) {
            view.showCategories(list)
        }
    }

}
