/*
 * Drives the screen shown once timer attempts run out: it loads the wait until the next attempt
 * and turns a payment token into a billing request. Each request runs on the io scheduler,
 * delivers results on the main thread, and is added to compositeDisposable from BaseMvpPresenter.
 * Both billing methods read chosenPrice, so it must be set before either is called; a successful
 * billing call may then refresh the subscription, which tells the view to finish. Failures go
 * through errorProcessor, and when it yields a DefaultUserError a dialog is shown whose retry
 * action repeats the same call with the same arguments.
 */
package com.jalvaren.baby_scope.ui.timer_attempts_ended

import android.util.Log
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase
import com.jalvaren.baby_scope.usecase.SubscriptionUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

@InjectViewState
class TimerAttemptsEndedPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    repository: SharedPreferencesRepository,
) : BaseMvpPresenter<TimerAttemptsEndedView>(cicerone) {

    val useCase: PayUseCase? = PayUseCase()
    val subscriptionUseCase: SubscriptionUseCase? = SubscriptionUseCase()
    val familyUseCase = FamilyUseCase()
    /**
     * Must be non-null before createBillingYooKassa or createPaymenBiiling runs, since both
     * dereference it with !!; its productId selects the count sent with the payment.
     */
    var chosenPrice: ProductDetail? = null

    fun getTimeAboutNextAttempt() {
        // The server value is converted to Long before it reaches printDifferenceDateForHours.
        subscriptionUseCase!!.subscriptionRepository.api.getTimeAboutNextAttempt()
            .checkForError()
            .map { it.toLong() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after both success and error, so the progress bar is hidden
                // either way.
                viewState?.hideProgressBar()
            }
            .subscribe(
                {
                    viewState?.printDifferenceDateForHours(it)
                },
                {
                    // processError may return another error type; only a DefaultUserError leads to
                    // a dialog, while any other error is just logged.
                    val error: DefaultUserError? = errorProcessor.processError(it) as? DefaultUserError
                    Log.d("TimerAttemptsEndedPresenter", "getPricesInLocalCurrency in TimerAttemptsEndedPresenter: ${error?.message}, ${it.message}")
                    error?.run {
                        viewState?.showError(
                            error,
                            {}
                        ) { retryDialog ->
                            (retryDialog as? RetryableErrorDialogFragment)?.dismiss()
                            // Retrying re-issues the whole request, adding a new subscription to
                            // the same compositeDisposable.
                            getTimeAboutNextAttempt()
                        }
                    }
                }).addTo(compositeDisposable)
    }

    fun createBillingYooKassa(
        paymentToken: String,
        price: String,
        amountCurrency: String,
        paymentMethodType: PaymentMethodType
    ) {
        // Maps the product id to a count; for example "three_attempt" gives 5, and any unknown id
        // falls back to 3, the same as "one_attempt".
        val count: Int =
            when (chosenPrice!!.productId) {
                "one_attempt" -> 3
                "three_attempt" -> 5
                "five_attempts" -> 10
                else -> 3
            }

        useCase!!.createBillingYooKassa(count, paymentToken, price, amountCurrency, chosenPrice!!.productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // For any other payment method type the success handler does nothing, so the
                    // subscription is not refreshed and finishTimerAttempts is not reached from
                    // here.
                    if(paymentMethodType == PaymentMethodType.BANK_CARD) {
                        updatePaySubscriber()
                    }
                },
                {
                    val error: DefaultUserError? =
                        errorProcessor.processError(it) as? DefaultUserError
                    Log.d("TimerAttemptsEndedPresenter", "createPayment: ${error?.message}, ${it.message}")
                    error?.run {
                        viewState?.showError(
                            error,
                            {}
                        ) { retryDialog ->
                            (retryDialog as? RetryableErrorDialogFragment)?.dismiss()
                            // The retry reuses the same token, price, currency and method type
                            // passed to the first attempt.
                            createBillingYooKassa(
                                paymentToken,
                                price,
                                amountCurrency,
                                paymentMethodType
                            )
                        }
                    }
                }).addTo(compositeDisposable)
    }

    fun createPaymenBiiling(
        paymentToken: String,
        amountValue: String,
        amountCurrency: String,
        description: String
    ) {
        Log.d("tokenPaymentTest", paymentToken)

        // Repeats the table in createBillingYooKassa, so a change to a product id or its count has
        // to be made in both places.
        val count: Int =
            when (chosenPrice!!.productId) {
                "one_attempt" -> 3
                "three_attempt" -> 5
                "five_attempts" -> 10
                else -> 3
            }
        useCase!!.createPaymentBilling(count, paymentToken, amountValue, amountCurrency, description)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Unlike createBillingYooKassa, every success here refreshes the subscription,
                    // whatever the payment method.
                    updatePaySubscriber()
                },
                {
                    val error: DefaultUserError? =
                        errorProcessor.processError(it) as? DefaultUserError
                    Log.d("TimerAttemptsEndedPresenter", "createPayment: ${error?.message}, ${it.message}")
                    error?.run {
                        viewState?.showError(
                            error,
                            {}
                        ) { retryDialog ->
                            (retryDialog as? RetryableErrorDialogFragment)?.dismiss()
                            createPaymenBiiling(
                                paymentToken,
                                amountValue,
                                amountCurrency,
                                description
                            )
                        }
                    }
                }).addTo(compositeDisposable)
    }

    private fun updatePaySubscriber() {
        // This chain sets no schedulers itself, so the threads it runs on depend on the stream
        // that updateSubscription returns.
        subscriptionUseCase!!.updateSubscription()
            .subscribe(
                {
                    viewState?.finishTimerAttempts()

                },
                {
                    val error: DefaultUserError? =
                        errorProcessor.processError(it) as? DefaultUserError
                    // Errors here are only logged: no dialog is shown and finishTimerAttempts is
                    // not called, so the view stays open.
                    Log.d("TimerAttemptsEndedPresenter", "createPayment: ${error?.message}, ${it.message}")
                }).addTo(compositeDisposable)
    }

    private fun onRequestStarted(disposable: Disposable) {
        viewState?.showProgressBar()
    }

    private fun onFamilyLoaded(family: Family) {
        // Either parent may be null, in which case the view receives a null date for that parent.
        viewState?.showParentsBirthDates(family.mother?.dateOfBirth, family.father?.dateOfBirth)
    }

    init {
        App.component
    }



}
