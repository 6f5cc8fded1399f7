/*
 * Records and forwards every call on the attempts-ended view through the Moxy view-state
 * mechanism. Each override wraps its arguments in a matching inner command, lets the command queue
 * apply that command's strategy in beforeApply, then calls the same method on every attached view,
 * and finishes with afterApply. Commands built with AddToEndSingleStrategy stay in the queue, so a
 * view attached later is brought up to date. SkipStrategy commands are not stored and reach only
 * the views attached at the moment of the call.
 */
package com.jalvaren.baby_scope.ui.attempts_ended

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can call it like a view; views and
 * viewCommands come from MvpViewState.
 */
class `AttemptsEndedView$$State` : MvpViewState<AttemptsEndedView>(), AttemptsEndedView {

  override fun showProgressBar() {
    val command: ViewCommand<AttemptsEndedView> = ShowProgressBarCommand()

    // beforeApply runs before the view check, so the queue is updated even with no view attached:
    // an earlier ShowProgressBarCommand is removed and this one is appended.
    viewCommands.beforeApply(command)

    // With no attached view the call stops here, and the queued command is replayed when a view
    // attaches. Example: showProgressBar, hideProgressBar, showProgressBar with no view leaves the
    // queue as Hide then Show, so a new view ends up showing the bar.
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showProgressBar()
    }

    // afterApply lets the strategy act once the views have run the command; the early return above
    // means it does not run when there was no view.
    viewCommands.afterApply(command)
  }

  override fun hideProgressBar() {
    val command: ViewCommand<AttemptsEndedView> = HideProgressBarCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.hideProgressBar()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Only the latest message stays queued, so a view attaching later sees that one toast again
   * rather than every earlier message.
   */
  override fun showToast(message: String) {
    val command: ViewCommand<AttemptsEndedView> = ShowToastCommand(message)

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showToast(message)
    }

    viewCommands.afterApply(command)
  }

  /**
   * The error and both listeners are passed through unchanged; under SkipStrategy, an error raised
   * while no view is attached is dropped and not shown later.
   */
  override fun showError(
      error: UserError,
      positiveListener: (Any?) -> Unit,
      negativeListener: ((Any?) -> Unit)
  ) {
    val command: ViewCommand<AttemptsEndedView> = ShowErrorCommand(error, positiveListener, negativeListener)

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showError(error, positiveListener, negativeListener)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Kept in the queue like the progress-bar commands, so a newly attached view receives
   * getAttempts once even if it was called several times.
   */
  override fun getAttempts() {
    val command: ViewCommand<AttemptsEndedView> = GetAttemptsCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.getAttempts()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Only the latest price list stays queued; each new list replaces the earlier one, so a
   * reattached view gets the current prices.
   */
  override fun updatePrices(prices: List<Price>) {
    val command: ViewCommand<AttemptsEndedView> = UpdatePricesCommand(prices)

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.updatePrices(prices)
    }

    viewCommands.afterApply(command)
  }

  override fun showToastSuccessPayment() {
    val command: ViewCommand<AttemptsEndedView> = ShowToastSuccessPaymentCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showToastSuccessPayment()
    }

    viewCommands.afterApply(command)
  }

  /**
   * The consume parameters and purchase go only to the views attached now; nothing is replayed, so
   * a view attached afterwards never receives this confirmation.
   */
  override fun confirmPay(params: ConsumeParams, purchase: Purchase) {
    val command: ViewCommand<AttemptsEndedView> = ConfirmPayCommand(params, purchase)

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.confirmPay(params, purchase)
    }

    viewCommands.afterApply(command)
  }

  override fun start3DSecure(html: String) {
    val command: ViewCommand<AttemptsEndedView> = Start3DSecureCommand(html)

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.start3DSecure(html)
    }

    viewCommands.afterApply(command)
  }

  override fun startConfirmSBP(link: String) {
    val command: ViewCommand<AttemptsEndedView> = StartConfirmSBPCommand(link)

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.startConfirmSBP(link)
    }

    viewCommands.afterApply(command)
  }

  override fun startConfirmSPay(url: String) {
    val command: ViewCommand<AttemptsEndedView> = StartConfirmSPayCommand(url)

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.startConfirmSPay(url)
    }

    viewCommands.afterApply(command)
  }

  override fun puySuccess() {
    val command: ViewCommand<AttemptsEndedView> = PuySuccessCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.puySuccess()
    }

    viewCommands.afterApply(command)
  }

  override fun paymentSuccess(value: String) {
    val command: ViewCommand<AttemptsEndedView> = PaymentSuccessCommand(value)

    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.paymentSuccess(value)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Carries the value for paymentSuccess; the tag string and strategy class given to ViewCommand
   * tell the queue how to treat this command.
   */
  inner class PaymentSuccessCommand(
    val value: String
  ) : ViewCommand<AttemptsEndedView>("paymentSuccess", SkipStrategy::class.java) {
    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.paymentSuccess(value)
    }
  }

  /**
   * This is a separate class from HideProgressBarCommand, so the single strategy never removes one
   * because of the other, and their order in the queue decides the final state.
   */
  inner class ShowProgressBarCommand :
      ViewCommand<AttemptsEndedView>("showProgressBar", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.showProgressBar()
    }
  }

  inner class HideProgressBarCommand :
      ViewCommand<AttemptsEndedView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.hideProgressBar()
    }
  }

  inner class ShowToastCommand(val message: String) :
      ViewCommand<AttemptsEndedView>("showToast", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.showToast(message)
    }
  }

  /**
   * Holds positiveListener as action and negativeListener as ok, and apply passes them back in
   * that order.
   */
  inner class ShowErrorCommand(
      val e: UserError,
      val action: (Any?) -> Unit,
      val ok: ((Any?) -> Unit)
  ) : ViewCommand<AttemptsEndedView>("showError", SkipStrategy::class.java) {

    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.showError(e, action, ok)
    }
  }

  inner class GetAttemptsCommand :
      ViewCommand<AttemptsEndedView>("getAttempts", AddToEndSingleStrategy::class.java) {

    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.getAttempts()
    }
  }

  inner class UpdatePricesCommand(val prices: List<Price>) :
      ViewCommand<AttemptsEndedView>("updatePrices", AddToEndSingleStrategy::class.java) {

    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.updatePrices(prices)
    }
  }

  inner class ShowToastSuccessPaymentCommand :
      ViewCommand<AttemptsEndedView>("showToastSuccessPayment", AddToEndSingleStrategy::class.java) {

    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.showToastSuccessPayment()
    }
  }

  /**
   * arg0 holds the ConsumeParams and arg1 the Purchase, in the same order that apply passes them
   * on.
   */
  inner class ConfirmPayCommand(
      val arg0: ConsumeParams,
      val arg1: Purchase
  ) : ViewCommand<AttemptsEndedView>("confirmPay", SkipStrategy::class.java) {

    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.confirmPay(arg0, arg1)
    }
  }

  inner class Start3DSecureCommand(val html: String) :
      ViewCommand<AttemptsEndedView>("start3DSecure", SkipStrategy::class.java) {

    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.start3DSecure(html)
    }
  }

  inner class StartConfirmSBPCommand(val link: String) :
      ViewCommand<AttemptsEndedView>("startConfirmSBP", SkipStrategy::class.java) {

    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.startConfirmSBP(link)
    }
  }

  inner class StartConfirmSPayCommand(val url: String) :
      ViewCommand<AttemptsEndedView>("startConfirmSPay", SkipStrategy::class.java) {

    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.startConfirmSPay(url)
    }
  }

  inner class PuySuccessCommand : ViewCommand<AttemptsEndedView>("puySuccess", SkipStrategy::class.java) {

    override fun apply(mvpView: AttemptsEndedView) {
      mvpView.puySuccess()
    }
  }
}
