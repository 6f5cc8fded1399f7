/*
 * Wraps every FatherDataView call as a Moxy command. Each call is first recorded in viewCommands
 * under its strategy, then sent to each attached view, then marked as applied. Because of this, a
 * view that attaches later is replayed the state it missed. Six of the seven commands use
 * AddToEndSingleStrategy, which keeps only the latest command of each type. showError uses
 * SkipStrategy, so only views attached at call time receive it.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data.father_data

import com.jalvaren.baby_scope.data.DialogData
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class FatherDataViewState : MvpViewState<FatherDataView>(), FatherDataView {
  
  /**
   * Show and hide are separate command types, so both stay queued. For example, after
   * showProgressBar then hideProgressBar, a new view replays both in that order and ends up
   * hidden.
   */
  override fun hideProgressBar() {
    val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)
    // With no view attached, the method returns after beforeApply, so the command stays queued for
    // the next view but afterApply is not called.
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.hideProgressBar()
    }
    viewCommands.afterApply(command)
  }
  
  override fun showNoFatherInfo() {
    val command = ShowNoFatherInfoCommand("showNoFatherInfo", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showNoFatherInfo()
    }
    viewCommands.afterApply(command)
  }
  
  override fun showProgressBar() {
    val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showProgressBar()
    }
    viewCommands.afterApply(command)
  }
  
  override fun updateNamesTab() {
    val command = UpdateNamesTabCommand("updateNamesTab", AddToEndSingleStrategy::class.java)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.updateNamesTab()
    }
    viewCommands.afterApply(command)
  }
  
  /**
   * Under SkipStrategy, an error raised while no view is attached is dropped rather than replayed.
   */
  override fun showError(error: UserError, mapToUiError: (Any?) -> Unit, retry: (Any?) -> Unit) {
    val command = ShowErrorCommand(error, mapToUiError, retry)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showError(error, mapToUiError, retry)
    }
    viewCommands.afterApply(command)
  }
  
  override fun showFatherInfo(father: Father) {
    // Unlike the progress and tab commands, this one fixes its own tag and strategy instead of
    // taking them as arguments.
    val command = ShowFatherInfoCommand(father)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showFatherInfo(father)
    }
    viewCommands.afterApply(command)
  }
  
  /**
   * The latest toast is kept and replayed to a view that attaches later.
   */
  override fun showToast(message: String) {
    val command = ShowToastCommand(message)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showToast(message)
    }
    viewCommands.afterApply(command)
  }
  
  inner class ShowToastCommand(val message: String? = null) :
  ViewCommand<FatherDataView>("showToast", AddToEndSingleStrategy::class.java) {
    override fun apply(view: FatherDataView) {
      // orEmpty turns a null message into an empty string; showToast itself always passes a
      // non-null message.
      view.showToast(message.orEmpty())
    }
  }
  
  
  /**
   * The tag and strategy come from the caller; showProgressBar passes AddToEndSingleStrategy.
   */
  inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<FatherDataView>(tag, strategy) {
    override fun apply(view: FatherDataView) {
      view.showProgressBar()
    }
  }
  
  
  inner class ShowErrorCommand(val error: UserError, val mapToUiError: (Any?) -> Unit, val retry: (Any?) -> Unit) :
  ViewCommand<FatherDataView>("showError", SkipStrategy::class.java) {
    override fun apply(view: FatherDataView) {
      view.showError(error, mapToUiError, retry)
    }
  }
  
  
  inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<FatherDataView>(tag, strategy) {
    override fun apply(view: FatherDataView) {
      view.hideProgressBar()
    }
  }
  
  
  inner class ShowFatherInfoCommand(val father: Father) : ViewCommand<FatherDataView>("showFatherInfo", AddToEndSingleStrategy::class.java) {
    override    fun apply(view: FatherDataView) {
      view.showFatherInfo(father)
    }
  }
  
  
  inner class ShowNoFatherInfoCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<FatherDataView>(tag, strategy) {
    override fun apply(view: FatherDataView) {
      view.showNoFatherInfo()
    }
  }
  
  
  inner class UpdateNamesTabCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<FatherDataView>(tag, strategy) {
    override fun apply(view: FatherDataView) {
      view.updateNamesTab()
    }
  }
  
}
