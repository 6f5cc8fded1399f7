/*
 * Presenter for the attempts-ended screen that sends a purchase of extra attempts to the backend
 * through PayUseCase and reports the result to AttemptsEndedView. The view must set chosenPrice
 * before calling either create method. Each create method turns the product id into an attempt
 * count, runs the request on the io scheduler and delivers the result on the main thread. It then
 * adds the subscription to the compositeDisposable inherited from BaseMvpPresenter. Failures go
 * through ErrorProcessor, and the retry action on the error dialog reruns the same call with the
 * same arguments.
 */
package com.jalvaren.baby_scope.ui.attempts_ended

import android.util.Log
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase
import com.jalvaren.baby_scope.usecase.SubscriptionUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

import timber.log.Timber

@InjectViewState
class AttemptsEndedPresenter(
    router: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    sharedPreferencesRepository: SharedPreferencesRepository,
) : BaseMvpPresenter<AttemptsEndedView>(router) {

    val useCase = PayUseCase()
    private val useCaseSubs = SubscriptionUseCase()
    private val useCaseFamily = FamilyUseCase()

    /**
     * Both create methods dereference this with !!, so it must be set first or they throw
     * NullPointerException.
     */
    var chosenPrice: ProductDetail? = null
    init {
        // Only reads the component; this presenter has no injected members
        App.component
    }

    fun createBillingYooKassa(paymentToken: String, price: String, paymentTokenId: String?,paymentMethodType:  PaymentMethodType) {
        // Maps the product to the attempt count sent as type. For example, "three_attempt" gives
        // 10 here, and any unknown id falls back to 3.
        val countAttempts = when(chosenPrice!!.productId) {
            "one_attempt" -> 3
            "three_attempt" -> 10
            "five_attempts" -> 5
            else -> 3
        }

        useCase.createBillingYooKassa(
            type = countAttempts,
            paymentToken = paymentToken,
            amountValue = price,
            customerTelegram = paymentTokenId, description = chosenPrice!!.productId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.paymentSuccess("$paymentMethodType") },
                { e ->
                    val userError = errorProcessor.processError(e) as? DefaultUserError

                    Timber.d("createPayment: ${userError?.message}, ${e.message}")

                    // Errors that ErrorProcessor does not turn into a DefaultUserError are only
                    // logged, and no dialog is shown.
                    if (userError == null) return@subscribe

                    // The first callback only dismisses the dialog, while the trailing callback
                    // dismisses it and retries.
                    viewState?.showError(userError, { (it as? RetryableErrorDialogFragment)?.dismiss() }) {
                        (it as? RetryableErrorDialogFragment)?.dismiss()
                        // Each retry starts a new request and adds one more subscription to
                        // compositeDisposable.
                        createBillingYooKassa(paymentToken, price, paymentTokenId, paymentMethodType)
                    }
                }
            )
            .let { compositeDisposable.add(it) }
    }

    fun createPaymenBiiling(paymentToken: String?, price: String, paymentTokenId: String?, paymentMethodType:  String?) {
        Log.d(  "tokenPaymentTest", paymentToken)
        // This table differs from createBillingYooKassa's: "three_attempt" gives 5 and
        // "five_attempts" gives 10.
        val countAttempts = when(chosenPrice!!.productId) {
            "one_attempt" -> 3
            "three_attempt" -> 5
            "five_attempts" -> 10
            else -> 3
        }
        // The parameters are passed under different names: paymentToken as productId,
        // paymentTokenId as transactionId and paymentMethodType as orderId.
        useCase.createPaymentBilling(
            type = countAttempts,
            productId = paymentToken,
            amountValue = price,
            transactionId = paymentTokenId, orderId = paymentMethodType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.paymentSuccess(price) },
                { e ->
                    val userError = errorProcessor.processError(e) as? DefaultUserError

                    Timber.d("createPayment: ${userError?.message}, ${e.message}")

                    if (userError == null) return@subscribe

                    viewState?.showError(userError, { (it as? RetryableErrorDialogFragment)?.dismiss() }) {
                        (it as? RetryableErrorDialogFragment)?.dismiss()
                        // The retry reuses the same arguments, including the possibly null token
                        // and order id.
                        createPaymenBiiling(paymentToken, price, paymentTokenId, paymentMethodType)
                    }
                }
            )
            .let { compositeDisposable.add(it) }
    }

}
