/*
 * Dispatches RxJava results and errors for the home screen by an integer classId, with each
 * instance acting as one callback bound to a HomePresenter. Success cases write the presenter's
 * attemptsLeft, family and baby, then update the view. Error cases turn a Throwable into a
 * UserError and show it with a retry callback built from another classId. That retry case
 * dismisses the dialog and calls the presenter method again, so the paired ids must stay in step.
 */
package com.jalvaren.baby_scope.ui.home

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.DefaultMapper
import com.jalvaren.baby_scope.data.ResponseData
import com.jalvaren.baby_scope.data.attempt.dto.AttemptDto
import com.jalvaren.baby_scope.data.attempt.dto.PromoCodeResponseDto
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.di.StringArgumentFragmentCreator
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import de.adorsys.android.securestoragelibrary.SecurePreferences
import java.util.Date

class HomePresenterCallbacks(private val presenter: HomePresenter, private val classId: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (classId) {
      0 -> {
        val data = value as ResponseData<*>
        val attemptDto = data.data as AttemptDto?
        presenter.attemptsLeft = attemptDto?.count!!
        presenter.viewState?.showAttemptsLeft(presenter.attemptsLeft)
      }
      // Handled the same way as case 0, but kept under its own id.
      1 -> {
        val data = value as ResponseData<*>
        val attemptDto = data.data as AttemptDto?
        presenter.attemptsLeft = attemptDto?.count!!
        presenter.viewState?.showAttemptsLeft(presenter.attemptsLeft)
      }
      2 -> {
        val e = value as Throwable
        val error: UserError = presenter.errorProcessor.processError(e)
        val v: BaseMvpView? = presenter.viewState
        if (v != null) {
          // This is the error from fetching attempts; retry id 10 calls
          // getAttemptsFromAttemptsScreen again.
          v.showError(error, DefaultMapper(), HomePresenterCallbacks(presenter, 10))
        }
      }
      3 -> {
        val url = value as String?
        val v = presenter.viewState
        if (v != null) {
          // The URL must be non-null, and it is only shared while a view is attached.
          v.shareUrlWithPartners(url!!)
        }
      }
      4 -> {
        val e = value as Throwable
        val error: UserError = presenter.errorProcessor.processError(e)
        val v: BaseMvpView? = presenter.viewState
        if (v != null) {
          // Retry id 13 dismisses the dialog and calls generateLink again.
          v.showError(error, DefaultMapper(), HomePresenterCallbacks(presenter, 13))
        }
      }
      5 -> {
        // This is the retry target of case 9: it dismisses the error dialog, then fetches attempts
        // again.
        val fragment = value as RetryableErrorDialogFragment?
        fragment?.dismiss()
        presenter.getAttempts()
      }
      6 -> {
        // Subscribing shows the progress bar.
        val v: BaseMvpView? = presenter.viewState
        // Cases 6, 11 and 15 all only show the progress bar.
        v?.showProgressBar()
      }
      7 -> {
        val data = value as ResponseData<*>
        val attemptDto = data.data as AttemptDto?
        presenter.attemptsLeft = attemptDto?.count!!
        // With attempts left, the name screen opens and the view shows one fewer; for example, 3
        // stored shows 2, while attemptsLeft itself stays 3.
        if (presenter.attemptsLeft > 0) {
          presenter.addScreen(Screens.nameDescriptionScreen("HomeFragment"))
          presenter.viewState.showAttemptsLeft(presenter.attemptsLeft - 1)
        } else {
          // With no attempts left, a stored subscription name leads to AttemptsEndedFragment;
          // otherwise the subscription screen opens.
          presenter.addScreen(
            if (presenter.sharedPreferences.isActiveSubscriptionName())
              FragmentScreen("AttemptsEndedFragment", fragmentCreator = StringArgumentFragmentCreator("HomeFragment", 6))
            else Screens.subscriptionScreen("HomeFragment")
          )
        }
      }
      8 -> {
        val e = value as Throwable
        val error: UserError = presenter.errorProcessor.processError(e)
        val v: BaseMvpView? = presenter.viewState
        if (v != null) {
          // Retry id 14 dismisses the dialog and calls goToAttempts again.
          v.showError(error, DefaultMapper(), HomePresenterCallbacks(presenter, 14))
        }
      }
      9 -> {
        val e = value as Throwable
        val error: UserError = presenter.errorProcessor.processError(e)
        val v: BaseMvpView? = presenter.viewState
        if (v != null) {
          // Retry id 5 dismisses the dialog and fetches attempts again.
          v.showError(error, DefaultMapper(), HomePresenterCallbacks(presenter, 5))
        }
      }
      10 -> {
        val fragment = value as RetryableErrorDialogFragment?
        fragment?.dismiss()
        presenter.getAttemptsFromAttemptsScreen()
      }
      11 -> {
        val v: BaseMvpView? = presenter.viewState
        v?.showProgressBar()
      }
      12 -> {
        val dto = value as PromoCodeResponseDto
        val attemptsLeft = presenter.attemptsLeft
        // The granted attempts are added to the current count; for example, 3 left plus 2 added
        // gives 5.
        presenter.attemptsLeft = dto.attemptAddedCount + attemptsLeft
        presenter.viewState?.showAttemptsLeft(presenter.attemptsLeft)
        val nameSub = dto.isNameSub
        val sharedPreferences: SharedPreferencesRepository = presenter.sharedPreferences
        sharedPreferences.setSubscriptionName(nameSub)
        // Marks in APP_PREFERENCES that a promo code was applied, before the promo button is
        // hidden.
        sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", 0).edit()
          .putBoolean("isApplyPromocode", true).apply()
        presenter.viewState?.hidePromocodeBtn()
        presenter.viewState?.showSuccessPromoDialog(dto.attemptAddedCount, dto.isContentActiveSubs)
      }
      13 -> {
        val fragment = value as RetryableErrorDialogFragment?
        fragment?.dismiss()
        presenter.generateLink()
      }
      14 -> {
        val fragment = value as RetryableErrorDialogFragment?
        fragment?.dismiss()
        presenter.goToAttempts()
      }
      15 -> {
        val v: BaseMvpView? = presenter.viewState
        v?.showProgressBar()
      }
      else -> {
        // Any classId outside 0 to 15 lands here and expects a Family; any other type fails the
        // cast.
        val family = value as Family
        presenter.family = family
        val baby: Baby? = family.baby
        presenter.baby = baby
        val bd: Date? = baby?.dateOfBirth
        val sharedPreferences: SharedPreferencesRepository = presenter.sharedPreferences
        // isBornBaby records whether a birth date is set, while isRegBornBaby is set to true in
        // both cases.
        if (bd != null) SecurePreferences.setValue(sharedPreferences.context, "isBornBaby", true) else SecurePreferences.setValue(sharedPreferences.context, "isBornBaby", false)
        SecurePreferences.setValue(sharedPreferences.context, "isRegBornBaby", true)
        presenter.viewState?.showPromocodeBtn()
        presenter.viewState?.showCardWithInviteFather()
      }
    }
  }
}
