/*
 * Runs the paywall's payment requests and turns their results into view commands. It reports a
 * finished Google Play purchase to the server through PayUseCase, and for YooKassa payments it
 * creates a payment, then sends its confirmation link to the view screen that matches the payment
 * method. Each request runs on the io scheduler and delivers results on the main thread, with the
 * progress bar shown while the request is subscribed. When an error maps to a DefaultUserError,
 * the view shows a dialog whose ok action calls the same method again with the same arguments. The
 * result of a billing report is stored in sharedPreferences, including the serialized purchase
 * when the report fails.
 */
package com.jalvaren.baby_scope.ui.intro.paywall_intro

import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.usecase.PayUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import moxy.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class PaywallStartPresenter : BaseAuthPresenter<PaywallStartView>() {
    /**
     * Injection runs during construction, so errorProcessor is set before any method below can use
     * it; reading a lateinit property before this call would throw
     * UninitializedPropertyAccessException.
     */
    init {
        App.component.inject(this)
    }

    /**
     * Turns any Throwable into a UserError; the handlers here act only when the result is a
     * DefaultUserError.
     */
    @Inject
    lateinit var errorProcessor: ErrorProcessor

    /**
     * Built directly by the presenter rather than injected; every network request in this
     * presenter goes through this instance.
     */
    val useCase = PayUseCase()
    var chosenPrice: ProductDetail? = null

    /**
     * The create block runs on the io scheduler and completes at once, so the success callback
     * then runs on the main thread; this call is not added to compositeDisposable.
     */
    fun setSubscription() {
        Completable.create {
            viewState.paySuccessBilling()
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.paySuccessBilling()
                },
                {
                    // Turns the failure into the user-facing message and shows it as a toast.
                    val error: UserError = errorProcessor.processError(it)
                    val defaultError: DefaultUserError? = error as? DefaultUserError
                    viewState?.showToast(defaultError!!.message)
                }
            )
    }


    // Покупка подписки в приложении
    fun sendSuccessSubscriptionBilling(purchaseToken: String, price: String, productId: String, purchase: Purchase, packageName: String) {
        // Sends the token, price, product id and package name to the server; the Purchase object
        // is not sent and is used only if the report fails.
        useCase.sendSuccessSubscriptionBilling(purchaseToken, price, productId, packageName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe(
                {
                    // On success the preferences mark the subscription as named, sent to the
                    // server and paid, and any purchase JSON stored after an earlier failed report
                    // is overwritten.
                    sharedPreferences.setSubscriptionName(true)
                    sharedPreferences.setSubscriptionNotSendInfo("")
                    sharedPreferences.setSendSubscriptionOnServer(true)
                    sharedPreferences.setPay()
                    viewState?.paySuccessSubscription()
                },
                { throwable ->
                    val gson = Gson()
                    // The whole Purchase is serialized with Gson and stored with a false sent
                    // flag, so the purchase data is kept in preferences after the report fails.
                    val json = gson.toJson(purchase)
                    sharedPreferences.setSubscriptionNotSendInfo(json)
                    sharedPreferences.setSendSubscriptionOnServer(false)
                    val error = errorProcessor.processError(throwable)
                    val defaultError = error as? DefaultUserError
                    // Both the mapped message and the raw throwable message are logged, because
                    // the mapped error may be null when it is not a DefaultUserError.
                    Timber.e("createPayment PayWallScreen: ${defaultError?.message}, ${throwable.message}")
                    // Other UserError kinds get no dialog and are only logged. The retry dismisses
                    // the dialog and calls this method with identical arguments, which starts a
                    // fresh request whose disposable is added again.
                    if (defaultError != null) {
                        viewState?.showError(
                            defaultError,
                            ok = { dialog ->
                                (dialog as? RetryableErrorDialogFragment)?.dismiss()
                                sendSuccessSubscriptionBilling(
                                    purchaseToken,
                                    price,
                                    productId,
                                    purchase,
                                    packageName
                                )
                            })
                    }
                }
            )
            .also { compositeDisposable.add(it) }
    }


    fun createSubscriptionYooKassa(
        purchaseToken: String,
        productId: String,
        price: String,
        paymentMethodType: PaymentMethodType
    ) {
        // The when is an expression, so the Disposable returned by the chosen branch's subscribe
        // goes to the trailing also and is added to compositeDisposable. Example:
        // "3_months_content" goes to createContentSubscriptionYooKassa, which takes no payment
        // method, while any other id, such as a plain subscription id, goes to
        // createSubscriptionYooKassa with "" as its third argument.
        when (productId) {
            "1_months_content" -> {
                // The product id is passed through unchanged, so the server can tell which content
                // period was bought.
                useCase.createContentSubscriptionYooKassa(purchaseToken, price, productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState?.showProgressBar() }
                    .doFinally { viewState?.hideProgressBar() }
                    .subscribe(
                        {
                            // Only BANK_CARD, SBERBANK and SBP lead to a view call; any other
                            // method type ends the request silently. A missing data object or link
                            // becomes an empty string through orEmpty.
                            if (paymentMethodType == PaymentMethodType.BANK_CARD)
                                viewState?.start3DSecure(it.data?.confirmationLink.orEmpty())
                            else if (paymentMethodType == PaymentMethodType.SBERBANK)
                                viewState?.startConfirmSPay(it.data?.confirmationLink.orEmpty())
                            else if (paymentMethodType == PaymentMethodType.SBP)
                                viewState?.startConfirmSBP(it.data?.confirmationLink.orEmpty())
                        },
                        { throwable ->
                            viewState?.hideProgressBar()
                            // The progress bar is hidden here explicitly and again by doFinally,
                            // so the dialog never appears over a visible spinner.
                            val error = errorProcessor.processError(throwable)
                            val defaultError = error as? DefaultUserError
                            Timber.e("createPayment PayWallScreen: ${defaultError?.message}, ${throwable.message}")
                            // Retrying calls the whole method again, so the same when branch is
                            // picked again from the unchanged productId.
                            if (defaultError != null){
                                viewState?.showError(
                                    defaultError,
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
                        }
                    )
            }
            "3_months_content" -> {
                // Same chain as the one-month branch; only the productId that reaches the use case
                // differs.
                useCase.createContentSubscriptionYooKassa(purchaseToken, price, productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState?.showProgressBar() }
                    .doFinally { viewState?.hideProgressBar() }
                    .subscribe(
                        {
                            // Same mapping from payment method to view confirmation screen as
                            // above.
                            if (paymentMethodType == PaymentMethodType.BANK_CARD)
                                viewState?.start3DSecure(it.data?.confirmationLink.orEmpty())
                            else if (paymentMethodType == PaymentMethodType.SBERBANK)
                                viewState?.startConfirmSPay(it.data?.confirmationLink.orEmpty())
                            else if (paymentMethodType == PaymentMethodType.SBP)
                                viewState?.startConfirmSBP(it.data?.confirmationLink.orEmpty())
                        },
                        { throwable ->
                            viewState?.hideProgressBar()
                            // Errors are mapped and logged the same way as in the one-month
                            // branch.
                            val error = errorProcessor.processError(throwable)
                            val defaultError = error as? DefaultUserError
                            Timber.e("createPayment PayWallScreen: ${defaultError?.message}, ${throwable.message}")
                            if (defaultError != null){
                                viewState?.showError(
                                    defaultError,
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
                        }
                    )
            }
            "9_months_content" -> {
                // Same chain as the one-month branch; only the productId that reaches the use case
                // differs.
                useCase.createContentSubscriptionYooKassa(purchaseToken, price, productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState?.showProgressBar() }
                    .doFinally { viewState?.hideProgressBar() }
                    .subscribe(
                        {
                            // Same mapping from payment method to view confirmation screen as
                            // above.
                            if (paymentMethodType == PaymentMethodType.BANK_CARD)
                                viewState?.start3DSecure(it.data?.confirmationLink.orEmpty())
                            else if (paymentMethodType == PaymentMethodType.SBERBANK)
                                viewState?.startConfirmSPay(it.data?.confirmationLink.orEmpty())
                            else if (paymentMethodType == PaymentMethodType.SBP)
                                viewState?.startConfirmSBP(it.data?.confirmationLink.orEmpty())
                        },
                        { throwable ->
                            viewState?.hideProgressBar()
                            // Errors are mapped and logged the same way as in the one-month
                            // branch.
                            val error = errorProcessor.processError(throwable)
                            val defaultError = error as? DefaultUserError
                            Timber.e("createPayment PayWallScreen: ${defaultError?.message}, ${throwable.message}")
                            if (defaultError != null){
                                viewState?.showError(
                                    defaultError,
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
                        }
                    )
            }
            else -> {
                // Every product id not listed above lands here, and this is the only request that
                // also passes paymentMethodType to the use case.
                useCase.createSubscriptionYooKassa(purchaseToken, price, "", productId, paymentMethodType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState?.showProgressBar() }
                    .doFinally { viewState?.hideProgressBar() }
                    .subscribe(
                        {
                            // The response is handled the same way as the content branches: the
                            // view screen is chosen by payment method, and a missing link becomes
                            // an empty string.
                            if (paymentMethodType == PaymentMethodType.BANK_CARD)
                                viewState?.start3DSecure(it.data?.confirmationLink.orEmpty())
                            else if (paymentMethodType == PaymentMethodType.SBERBANK)
                                viewState?.startConfirmSPay(it.data?.confirmationLink.orEmpty())
                            else if (paymentMethodType == PaymentMethodType.SBP)
                                viewState?.startConfirmSBP(it.data?.confirmationLink.orEmpty())
                        },
                        { throwable ->
                            viewState?.hideProgressBar()
                            // Unlike the content branches, this handler writes no Timber log
                            // before mapping the error.
                            val error = errorProcessor.processError(throwable)
                            val defaultError = error as? DefaultUserError
                            if (defaultError != null){
                                // The retry passes the original arguments in the method's own
                                // parameter order, so productId and price are not swapped even
                                // though the use case takes them in the other order.
                                viewState?.showError(
                                    defaultError,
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
                        }
                    )
            }
        }
            .also { compositeDisposable.add(it) }
    }
}
