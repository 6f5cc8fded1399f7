/*
 * Presenter for a subscription intro screen that starts server-side payments, polls subscription
 * status and reports finished store purchases. createSubscriptionYooKassa picks one of four
 * use-case calls by product id, runs it on the io scheduler and passes the returned confirmation
 * link to the view method that matches the payment method type. getSubscriptionStatus asks the
 * server again every 3 seconds until the subscription is active, then stores the flag and notifies
 * the view. sendSuccessSubscriptionBilling sets local flags from the outcome of its report and, on
 * failure, stores the purchase as JSON. Most failures show a dialog whose confirm button calls the
 * same method again with the same arguments.
 */
package com.jalvaren.baby_scope.ui.subscription_intro

import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import android.os.Handler
import android.os.Looper

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * Moxy creates the viewState that every view call below goes through; compositeDisposable and
 * sharedPreferences are not declared in this class.
 */
@InjectViewState
class SubscriptionsIntroPresenter : BaseAuthPresenter<SubscriptionsIntroView>() {

    /**
     * Set by App.component.inject in init; being lateinit, reading it before injection would
     * throw.
     */
    @Inject
    lateinit var errorProcessor: ErrorProcessor

    /**
     * Created directly per presenter, not injected; every payment and billing call goes through
     * it.
     */
    val useCase = PayUseCase()

    /**
     * Used only by the status poll in getSubscriptionStatus.
     */
    val nameUseCase = NameUseCase()

    var chosenPrice: ProductDetail? = null

    /**
     * Bound to the main looper, so the delayed re-poll runs on the same thread the subscribe
     * callbacks observe on.
     */
    val handler = Handler(Looper.getMainLooper())

    init {
        // Runs during construction, so errorProcessor is set before any public method can be
        // called.
        App.component.inject(this)
    }

    /**
     * Result reaches the caller only through view callbacks, never as a return value; each call
     * starts a new request and adds its disposable to compositeDisposable.
     */
    fun createSubscriptionYooKassa(
        purchaseToken: String,
        productId: String,
        price: String,
        paymentMethodType: PaymentMethodType,
    ) {
        // Product id selects the backend call: for example "name_every_day_week" goes to
        // createDailySubscribe, while "expensive_9_months" calls createBillingYooKassa with -1 and
        // "RUB" and shows neither a progress bar nor an error dialog.
        when (productId) {
            "expensive_9_months" -> {
                useCase.createBillingYooKassa(-1, purchaseToken, price, "RUB", productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A payment method type outside these three leaves the view untouched; a
                        // null data or link becomes an empty string through orEmpty.
                        if (paymentMethodType == PaymentMethodType.BANK_CARD) {
                            viewState?.start3DSecure(it.data?.confirmationLink.orEmpty())
                        } else if (paymentMethodType == PaymentMethodType.SBERBANK) {
                            viewState?.startConfirmSPay(it.data?.confirmationLink.orEmpty())
                        } else if (paymentMethodType == PaymentMethodType.SBP) {
                            viewState?.startConfirmSBP(it.data?.confirmationLink.orEmpty())
                        }
                    }, {
                        // In this branch the failure is only passed to errorProcessor; the view is
                        // not updated.
                        val error = errorProcessor.processError(it) as? DefaultUserError
                        // the message is only built, it is not written anywhere
                        "createPayment: ${error?.message}, ${it.message}"
                    }).let(compositeDisposable::add)
            }
            "name_every_day_week" -> {
                // Same success and error handling as the branches below, differing only in which
                // use-case call builds the request.
                useCase.createDailySubscribe(purchaseToken, price, productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState?.showProgressBar() }
                    .doFinally { viewState?.hideProgressBar() }
                    .subscribe({
                        if (paymentMethodType == PaymentMethodType.BANK_CARD) {
                            viewState?.start3DSecure(it.data?.confirmationLink.orEmpty())
                        } else if (paymentMethodType == PaymentMethodType.SBERBANK) {
                            viewState?.startConfirmSPay(it.data?.confirmationLink.orEmpty())
                        } else if (paymentMethodType == PaymentMethodType.SBP) {
                            viewState?.startConfirmSBP(it.data?.confirmationLink.orEmpty())
                        }
                    }, {
                        // doFinally hides the bar again after this handler returns, so
                        // hideProgressBar is called twice on failure.
                        viewState?.hideProgressBar()
                        val error = errorProcessor.processError(it) as? DefaultUserError
                        // the message is only built, it is not written anywhere
                        "createPayment PayWallScreen: ${error?.message}, ${it.message}"
                        // Only errors the processor turns into DefaultUserError reach the user;
                        // any other type yields null and the failure ends here.
                        error?.let {
                            // Confirm dismisses the dialog and reruns the whole method with the
                            // original arguments, so the product id is matched again and a fresh
                            // request is sent.
                            viewState?.showError(error, action = {
                                "Произошла ошибка"
                            }, ok = { dialog ->
                                (dialog as? RetryableErrorDialogFragment)?.dismiss()
                                createSubscriptionYooKassa(purchaseToken, productId, price, paymentMethodType)
                            })
                        }
                    }).let(compositeDisposable::add)
            }
            "without_free_subscribe_content" -> {
                // Content subscription product; handled like the daily one apart from the use-case
                // call.
                useCase.createContentSubscriptionYooKassa(purchaseToken, price, productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState?.showProgressBar() }
                    .doFinally { viewState?.hideProgressBar() }
                    .subscribe({
                        if (paymentMethodType == PaymentMethodType.BANK_CARD) {
                            viewState?.start3DSecure(it.data?.confirmationLink.orEmpty())
                        } else if (paymentMethodType == PaymentMethodType.SBERBANK) {
                            viewState?.startConfirmSPay(it.data?.confirmationLink.orEmpty())
                        } else if (paymentMethodType == PaymentMethodType.SBP) {
                            viewState?.startConfirmSBP(it.data?.confirmationLink.orEmpty())
                        }
                    }, {
                        viewState?.hideProgressBar()
                        val error = errorProcessor.processError(it) as? DefaultUserError
                        // the message is only built, it is not written anywhere
                        "createPayment PayWallScreen: ${error?.message}, ${it.message}"
                        error?.let {
                            viewState?.showError(error, action = {
                                "Произошла ошибка"
                            }, ok = { dialog ->
                                (dialog as? RetryableErrorDialogFragment)?.dismiss()
                                createSubscriptionYooKassa(purchaseToken, productId, price, paymentMethodType)
                            })
                        }
                    }).let(compositeDisposable::add)
            }
            else -> useCase.createSubscriptionYooKassa(purchaseToken, price, "", productId, paymentMethodType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    // Reached for any product id not matched above; the use case here also
                    // receives an empty string and the payment method type.
                    if (paymentMethodType == PaymentMethodType.BANK_CARD) {
                        viewState?.start3DSecure(it.data?.confirmationLink.orEmpty())
                    } else if (paymentMethodType == PaymentMethodType.SBERBANK) {
                        viewState?.startConfirmSPay(it.data?.confirmationLink.orEmpty())
                    } else if (paymentMethodType == PaymentMethodType.SBP) {
                        viewState?.startConfirmSBP(it.data?.confirmationLink.orEmpty())
                    }
                }, {
                    viewState?.hideProgressBar()
                    val error = errorProcessor.processError(it) as? DefaultUserError
                    // the message is only built, it is not written anywhere
                    "createPayment PayWallScreen: ${error?.message}, ${it.message}"
                    error?.let {
                        viewState?.showError(error, action = {
                            "Произошла ошибка"
                        }, ok = { dialog ->
                            (dialog as? RetryableErrorDialogFragment)?.dismiss()
                            createSubscriptionYooKassa(purchaseToken, productId, price, paymentMethodType)
                        })
                    }
                }).let(compositeDisposable::add)
        }
    }

    fun getSubscriptionStatus() {
        // Polls until the server reports an active subscription; a delay of about 10 seconds
        // before activation means roughly four requests.
        nameUseCase.isActiveSubscription()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSub) {
                    // Captured before the Completable so the write uses the value just received.
                    val sub = it.isSub
                    // The preference write runs on the io scheduler, and the view hears of success
                    // only after it completes.
                    Completable.create { emitter ->
                        sharedPreferences.sub = sub
                        emitter.onComplete()
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            viewState.puySuccessSubscription()
                        }, {
                            val error = errorProcessor.processError(it) as? DefaultUserError
                            viewState?.showToast(error!!.message)
                        })
                } else {
                    // subscription not active yet, ask again a bit later
                    handler.postDelayed(
                        {
                            // Each tick starts a new request and adds a new disposable; the loop
                            // ends only on an active result or an error.
                            getSubscriptionStatus()
                        },
                        3000L
                    )
                }
            }, {
                // An error stops the polling; it resumes only if the user confirms the retry
                // dialog.
                viewState.showError(errorProcessor.processError(it)) { dialog ->
                    (dialog as? RetryableErrorDialogFragment)?.dismiss()
                    getSubscriptionStatus()
                }
            })
            .let(compositeDisposable::add)
    }

    /**
     * Reports a completed store purchase to the server; local flags record whether that report
     * succeeded.
     */
    fun sendSuccessSubscriptionBilling(purchaseToken: String, type_source: String, productId: String, purchase: Purchase, packageName: String) {
        // Set before the request, so it stays true even when the report fails.
        sharedPreferences.setSubscriptionName(true)
        useCase.sendSuccessSubscriptionBilling(purchaseToken, type_source, productId, packageName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                // On success the stored purchase JSON is cleared to an empty string and the sent
                // flag set to true, the opposite of the failure path.
                sharedPreferences.setSubscriptionNotSendInfo("")
                sharedPreferences.setSendSubscriptionOnServer(true)
                sharedPreferences.setPay()
                viewState?.puySuccessSubscription()
            }, {
                // On failure the whole Purchase is serialized with Gson and stored together with a
                // false sent flag.
                val json = Gson().toJson(purchase)
                sharedPreferences.setSubscriptionNotSendInfo(json)
                sharedPreferences.setSendSubscriptionOnServer(false)
                val error = errorProcessor.processError(it) as? DefaultUserError
                // the message is only built, it is not written anywhere
                "createPayment PayWallScreen: ${error?.message}, ${it.message}"
                // Retry calls this method again with the same purchase, which also sets the
                // subscription-name flag again.
                error?.let {
                    viewState?.showError(error, action = {
                        "Произошла ошибка"
                    }, ok = { dialog ->
                        (dialog as? RetryableErrorDialogFragment)?.dismiss()
                        sendSuccessSubscriptionBilling(purchaseToken, type_source, productId, purchase, packageName)
                    })
                }
            }).let(compositeDisposable::add)
    }

}
