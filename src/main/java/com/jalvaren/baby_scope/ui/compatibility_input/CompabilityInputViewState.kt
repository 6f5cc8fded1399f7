/*
 * Moxy view state for the compatibility input screen. The presenter calls these methods, and each
 * one wraps its call in a ViewCommand, lets the command queue record it by its strategy, then
 * forwards it to every attached view. Commands kept in the queue are replayed to views that attach
 * later. The inner command classes are what get replayed: each calls the matching view method with
 * its stored arguments. Every method keeps the same order: beforeApply, the attached-views check,
 * delivery, then afterApply.
 */
package com.jalvaren.baby_scope.ui.compatibility_input

import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `CompabilityInputView$$State` : MvpViewState<com.jalvaren.baby_scope.ui.compatibility_input.CompabilityInputView>(), com.jalvaren.baby_scope.ui.compatibility_input.CompabilityInputView {


    public override fun hideProgressBar() {
        val viewCommand: ViewCommand<CompabilityInputView> =
            HideProgressBarCommand(
                "hideProgressBar",
                AddToEndSingleStrategy::class.java
            )
        // The command is recorded before the attached-views check, so an AddToEndSingle command is
        // queued even when no view is attached and reaches the next view that attaches.
        viewCommands.beforeApply(viewCommand)

        // With no view attached the call ends here and afterApply is skipped; the command survives
        // only if its strategy has already queued it.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call, not only the most recent one.
        for (view in views) {
            view.hideProgressBar()
        }

        // afterApply runs only when at least one view received the command.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Skip strategy: the call reaches only views attached at this moment and is not replayed, so a
     * recreated view does not reopen the fake loader.
     */
    public override fun showFakeLoaderScreen() {
        val viewCommand: ViewCommand<CompabilityInputView> =
            ShowFakeLoaderScreenCommand(
                "showFakeLoaderScreen",
                SkipStrategy::class.java
            )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFakeLoaderScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    public override fun showFatherDateOfBirthError() {
        val viewCommand: ViewCommand<CompabilityInputView> =
            ShowFatherDateOfBirthErrorCommand(
                "showFatherDateOfBirthError",
                SkipStrategy::class.java
            )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFatherDateOfBirthError()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Skip: shown only to views attached now, so a recreated view does not show a stale error.
     */
    public override fun showMotherDateOfBirthError() {
        val viewCommand: ViewCommand<CompabilityInputView> =
            ShowMotherDateOfBirthErrorCommand(
                "showMotherDateOfBirthError",
                SkipStrategy::class.java
            )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMotherDateOfBirthError()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingle strategy: the command is kept in the queue, so a view that attaches later is
     * brought back to the progress-bar state.
     */
    public override fun showProgressBar() {
        val viewCommand: ViewCommand<CompabilityInputView> =
            ShowProgressBarCommand(
                "showProgressBar",
                AddToEndSingleStrategy::class.java
            )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * The parents are passed straight through; SaveParentsCommand carries its own tag and Skip
     * strategy, so nothing is saved for views that attach later.
     */
    public override fun saveParents(mother: Mother, father: Father) {
        val viewCommand: ViewCommand<CompabilityInputView> =
            SaveParentsCommand(
                mother,
                father
            )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.saveParents(mother, father)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * onCancel and onRetry are handed on unchanged; under the Skip strategy, an error raised while
     * no view is attached is dropped rather than shown later.
     */
    public override fun showError(
        e: UserError,
        onCancel: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val viewCommand: ViewCommand<CompabilityInputView> =
            ShowErrorCommand(
                e,
                onCancel,
                onRetry
            )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(
                e,
                onCancel,
                onRetry
            )
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses AddToEndSingle, so the latest toast message is kept and shown again to a view that
     * attaches later.
     */
    public override fun showToast(message: String) {
        val viewCommand: ViewCommand<CompabilityInputView> =
            ShowToastCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToast(message)
        }

        viewCommands.afterApply(viewCommand)
    }

 /**
  * Commands that take a tag and a strategy get both from their calling method, which passes the
  * method name and its strategy.
  */
 inner class ShowFakeLoaderScreenCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<CompabilityInputView>(tag, strategy) {
  override fun apply(mvpView: CompabilityInputView) {
   mvpView.showFakeLoaderScreen()
  }
 }


 inner class ShowFatherDateOfBirthErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<CompabilityInputView>(tag, strategy) {
  override fun apply(mvpView: CompabilityInputView) {
   mvpView.showFatherDateOfBirthError()
  }
 }

 /**
  * Holds the mother and father so that apply can repeat the same call.
  */
 inner class SaveParentsCommand(val mother: Mother, val father: Father) : ViewCommand<CompabilityInputView>("saveParents", SkipStrategy::class.java) {
  override fun apply(mvpView: CompabilityInputView) {
   mvpView.saveParents(mother, father)
  }
 }

 inner class ShowMotherDateOfBirthErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<CompabilityInputView>(tag, strategy) {
  override fun apply(mvpView: CompabilityInputView) {
   mvpView.showMotherDateOfBirthError()
  }
 }

 inner class ShowToastCommand(val message: String) : ViewCommand<CompabilityInputView>("showToast", AddToEndSingleStrategy::class.java) {
  override fun apply(mvpView: CompabilityInputView) {
   mvpView.showToast(message)
  }
 }

 inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<CompabilityInputView>(tag, strategy) {
  override fun apply(mvpView: CompabilityInputView) {
   mvpView.showProgressBar()
  }
 }

 inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<CompabilityInputView>(tag, strategy) {
  override fun apply(mvpView: CompabilityInputView) {
   mvpView.hideProgressBar()
  }
 }

 /**
  * action holds the onCancel callback and ok holds onRetry, matching showError's parameter order;
  * apply passes them back in that order.
  */
 inner class ShowErrorCommand(val e: UserError, val action: (Any?) -> Unit, val ok: (Any?) -> Unit) : ViewCommand<CompabilityInputView>("showError", SkipStrategy::class.java) {
  override fun apply(mvpView: CompabilityInputView) {
   mvpView.showError(e, action, ok)
  }
 }
}
