/*
 * Runs the paywall's payment flows by calling the pay use case on the IO scheduler and handing
 * results to the view on the main thread. Each of the two server calls shows a progress bar when
 * subscribed and hides it when it ends. Each is also added to compositeDisposable so the base
 * presenter can dispose it. On failure, errorProcessor maps the throwable, and only a
 * DefaultUserError opens a dialog. That dialog's ok action dismisses it and reruns the same call
 * with the same arguments. A successful billing report sets several preference flags, while a
 * failed one stores the purchase as JSON instead.
 */
package com.jalvaren.baby_scope.ui.paywall

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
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
import javax.inject.Inject
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import timber.log.Timber

class PaywallPresenter : BaseAuthPresenter<PaywallView>() {

    var chosenPrice: ProductDetail? = null
    val useCase = PayUseCase()

    init {
        // Injection runs in init, so errorProcessor is assigned before any method here can reach
        // it.
        App.component.inject(this)
    }

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    fun createSubscriptionYooKassa(
        purchaseToken: String,
        productId: String,
        price: String,
        paymentMethodType: PaymentMethodType
    ) {
        // The ok callback calls this method again, so each retry builds a fresh subscription and
        // adds it to compositeDisposable.
        useCase.createSubscriptionYooKassa(purchaseToken, price, "", productId, paymentMethodType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                // Only a successful call writes this flag. Failures leave the stored value as it
                // was.
                sharedPreferences.setYooKassaPaymentMethod(true)
            }, {
                viewState?.hideProgressBar()
                (errorProcessor.processError(it) as? DefaultUserError)?.let { error ->
                    viewState?.showError(
                        e = error,
                        ok = { dialog ->
                            (dialog as? RetryableErrorDialogFragment)?.dismiss()
                            createSubscriptionYooKassa(
                                purchaseToken,
                                productId,
                                price,
                                paymentMethodType
                            )
                        })
                }
            })
            .also { compositeDisposable.add(it) }
    }

    fun sendSuccessSubscriptionBilling(
        purchaseToken: String?,
        productId: String?,
        price: String?,
        purchase: Purchase,
        packageName: String?
    ) {
        useCase.sendSuccessSubscriptionBilling(purchaseToken, productId, price, packageName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                // Writes the sent state and clears any stored unsent purchase before telling the
                // view, so the view acts on updated preferences.
                sharedPreferences.setSubscriptionName(true)
                sharedPreferences.setSubscriptionNotSendInfo("")
                sharedPreferences.setSendSubscriptionOnServer(true)
                sharedPreferences.setPay()
                viewState?.puySuccessSubscription()
            }, {
                // The failure branch mirrors the success one: the purchase is serialized with Gson
                // and the sent flag is set to false.
                val gsonGoogle = Gson()
                val jsonGoogle = gsonGoogle.toJson(purchase)
                sharedPreferences.setSubscriptionNotSendInfo(jsonGoogle)
                sharedPreferences.setSendSubscriptionOnServer(false)
                val error = errorProcessor.processError(it) as? DefaultUserError
                // Logs both the mapped message and the raw throwable message, and either may print
                // as null.
                Timber.d("createPayment PayWallScreen: ${error?.message}, ${it.message}")
                // When the error does not map to DefaultUserError, no dialog appears, but the
                // preferences above are already written.
                error?.let { error ->
                    viewState?.showError(
                        e = error,
                        ok = { dialog ->
                            (dialog as? RetryableErrorDialogFragment)?.dismiss()
                            sendSuccessSubscriptionBilling(
                                purchaseToken,
                                productId,
                                price,
                                purchase,
                                packageName
                            )
                        })
                }
            })
            .also { compositeDisposable.add(it) }
    }

    fun setSubscription() {
        // The Completable completes as soon as it is subscribed, so the view receives puySuccess
        // on the main thread.
        Completable.create {
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.puySuccess()
            }, { err ->
                val error = errorProcessor.processError(err) as? DefaultUserError
                viewState?.showToast(error!!.message)
            })
    }
}
