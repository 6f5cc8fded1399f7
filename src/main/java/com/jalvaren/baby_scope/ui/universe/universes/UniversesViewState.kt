/*
 * Stands between UniversesPresenter and its attached views. Each view call is wrapped in a
 * ViewCommand, passed to the command queue under that command's strategy, and then forwarded to
 * every attached view. Commands kept by AddToEndSingleStrategy are replayed to a view that
 * attaches later. SkipStrategy commands reach only the views attached at call time.
 */
package com.jalvaren.baby_scope.ui.universe.universes

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * @see UniversesView
 */
class `UniversesView$$State`: MvpViewState<UniversesView>(), UniversesView {
  /**
   * Under SkipStrategy the command is never queued, so a list sent while no view is attached never
   * reaches any view.
   */
  inner class ShowUniversesCommand(
      val universes: List<Any>
  ) : ViewCommand<UniversesView>(
      "showUniverses", SkipStrategy::class.java
  ) {
    override fun apply(view: UniversesView) {
      view.showUniverses(universes)
    }
  }

  inner class ShowToastCommand(
      val message: String?
  ) : ViewCommand<UniversesView>(
      "showToast", AddToEndSingleStrategy::class.java
  ) {
    override fun apply(view: UniversesView) {
      // orEmpty turns a null message into an empty string before the view receives it.
      view.showToast(message.orEmpty())
    }
  }

  /**
   * Show and hide are separate command classes, so both stay queued. Show followed by hide replays
   * as hidden, while a later show removes the first show and leaves the bar shown.
   */
  inner class ShowProgressBarCommand: ViewCommand<UniversesView>(
      "showProgressBar", AddToEndSingleStrategy::class.java
  ) {
    override fun apply(view: UniversesView) {
      view.showProgressBar()
    }
  }

  inner class HideProgressBarCommand: ViewCommand<UniversesView>(
      "hideProgressBar", AddToEndSingleStrategy::class.java
  ) {
    override fun apply(view: UniversesView) {
      view.hideProgressBar()
    }
  }

  inner class ShowErrorCommand(
      val error: UserError,
      val first: (Any?) -> Unit,
      val second: (Any?) -> Unit
  ) : ViewCommand<UniversesView>(
      "showError", SkipStrategy::class.java
  ) {
    override fun apply(view: UniversesView) {
      view.showError(error,first,second)
    }
  }

  /**
   * beforeApply runs before the view check, so a command that its strategy keeps is queued even
   * with no view attached. The early return then skips afterApply.
   */
  override fun showUniverses(universes: List<Any>) {
    val command = ShowUniversesCommand(universes)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach {it.showUniverses(universes)}
    viewCommands.afterApply(command)
  }

  override fun showToast(message: String) {
    val command = ShowToastCommand(message)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach {it.showToast(message)}
    viewCommands.afterApply(command)
  }

  override fun showProgressBar() {
    val command = ShowProgressBarCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach {it.showProgressBar()}
    viewCommands.afterApply(command)
  }

  override fun hideProgressBar() {
    val command = HideProgressBarCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach {it.hideProgressBar()}
    viewCommands.afterApply(command)
  }

  override fun showError(error: UserError, function: (Any?) -> Unit, second: (Any?) -> Unit) {
    val command = ShowErrorCommand(error, function, second)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach {it.showError(error,function,second)}
    viewCommands.afterApply(command)
  }

}
