/*
 * Handles callbacks that carry a text, either a feedback message or a promo code, so that a retry
 * can resend it. Errors become UserErrors and are shown with a retry callback built from the same
 * text. Retry id 3 falls through to the else branch and resends feedback, while id 2 applies the
 * promo code again.
 */
package com.jalvaren.baby_scope.ui.home

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.DefaultMapper
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.error_handling.error_processor.IncorrectPromoCodeError
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

class HomePresenterTextCallbacks(private val presenter: HomePresenter, private val text: String, private val classId: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (classId) {
      0 -> {
        val e = value as Throwable
        val v: BaseMvpView? = presenter.viewState
        if (v != null) {
          val error: UserError = presenter.errorProcessor.processError(e)
          v.showError(error, DefaultMapper(), HomePresenterTextCallbacks(presenter, text, 3))
        }
      }
      1 -> {
        val e = value as Throwable
        val errorProcessor: ErrorProcessor = presenter.errorProcessor
        // A wrong promo code gets its own dialog with no retry; any other error is processed again
        // and shown with a retry.
        if (errorProcessor.processError(e) is IncorrectPromoCodeError) {
          presenter.viewState?.showErrorPromoDialog()
        } else {
          val v: BaseMvpView? = presenter.viewState
          if (v != null) {
            val error: UserError = errorProcessor.processError(e)
            v.showError(error, DefaultMapper(), HomePresenterTextCallbacks(presenter, text, 2))
          }
        }
      }
      2 -> {
        presenter.onApplyPromoCode(text)
      }
      else -> {
        // This is reached with id 3 from case 0's retry and with any other id outside 0 to 2.
        presenter.sendFeedBack(text)
      }
    }
  }
}
