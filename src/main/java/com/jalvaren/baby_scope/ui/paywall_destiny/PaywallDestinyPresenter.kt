/*
 * Drives the destiny paywall screen by starting background work with RxJava and reporting results
 * to the view through Moxy's viewState, which queues the calls. setDestiny asks the view for
 * attempts off the main thread and shows a promo error dialog if the stream fails.
 * createBillingYooKassa sends a YooKassa payment through PayUseCase and calls puySuccess on
 * success. On failure it turns the error into a dialog whose retry button runs the same payment
 * again. Each payment subscription goes into compositeDisposable, which BaseAuthPresenter owns.
 */
package com.jalvaren.baby_scope.ui.paywall_destiny

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.usecase.PayUseCase

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

import moxy.InjectViewState

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

@InjectViewState
class PaywallDestinyPresenter : BaseAuthPresenter<PaywallDestinyView>() {

    /**
     * Set by the injection in init, so it is ready before any method can run.
     */
    @Inject lateinit var errorProcessor: ErrorProcessor
    private val prices = ArrayList<ProductDetail>()
    private val useCase = PayUseCase()

    var chosenPrice : ProductDetail? = null

    init {
        App.component.inject(this)
    }

    fun setDestiny() {
        // runCatching swallows any exception from getAttempts and onComplete is still called, so a
        // failing getAttempts alone does not reach the error callback.
        Completable.create { subscriber ->
            runCatching { viewState.getAttempts() }
            subscriber.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ },
                { viewState.showErrorPromoDialog() })
    }

    fun createBillingYooKassa(paymentToken : String, amountValue : String, paymentMethodType: PaymentMethodType) {
        // Work runs on the io scheduler and results are delivered on the Android main thread,
        // where the view callbacks run.
        useCase.createSubscriptionYooKassa(paymentToken, amountValue,
            "destiny", "destiny", paymentMethodType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.puySuccess()
            },
                {
                    // The progress bar is hidden for every error, but a dialog appears only when
                    // processError returns a DefaultUserError; other error types end silently.
                    viewState.hideProgressBar()
                    (errorProcessor.processError(it) as? DefaultUserError)?.let { error ->
                        viewState.showError(
                            error,
                            { dialog -> (dialog as? RetryableErrorDialogFragment)?.dismiss() },
                            { dialog ->
                                // Retry the same payment after closing the error dialog
                                (dialog as? RetryableErrorDialogFragment)?.dismiss()
                                // The retry reuses the original token, amount and method type, and
                                // it opens a new subscription that is also added to
                                // compositeDisposable.
                                createBillingYooKassa(paymentToken, amountValue, paymentMethodType)
                            }
                        )
                    }
                }).also(compositeDisposable::add)
    }
}
