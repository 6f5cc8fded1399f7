/*
 * Handles the payment flows of the subscriptions screen. It reports completed store purchases to
 * the server. It creates server-side payments, and the confirmation URL that comes back is passed
 * to the view for card or SberPay confirmation. It also replays a purchase that was saved after a
 * failed report. Each request is built from a PayUseCase, runs on the io scheduler and delivers
 * its result on the main thread. A failed report saves the purchase as JSON in
 * SharedPreferencesRepository, and setSubscription later reads it back and calls
 * sendSuccessSubscriptionBilling again. Errors that ErrorProcessor maps to DefaultUserError open a
 * retry dialog, and its action dismisses the dialog and repeats the same call with the same
 * arguments.
 */
package com.jalvaren.baby_scope.ui.names_general.subscriptions_general

import android.annotation.SuppressLint
import com.android.billingclient.api.Purchase
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.usecase.PayUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * Moxy's InjectViewState makes viewState a proxy that forwards commands to the attached view.
 */
@InjectViewState
class SubscriptionsGeneralPresenter @Inject constructor(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    private val sharedPreferences: SharedPreferencesRepository,
) : BaseMvpPresenter<SubscriptionsGeneralView>(cicerone) {

    /**
     * Holds the purchases decoded in setSubscription. It is written inside the Completable body on
     * an io thread, then read and cleared by the subscriber on the main thread.
     */
    private var listOfPurchase: MutableList<Purchase> = mutableListOf()
    /**
     * Created here rather than injected, and every call site dereferences it with !!.
     */
    private var useCase: PayUseCase? = PayUseCase()
    /**
     * lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chosenPrice: ProductDetail

    init {
        // Runs after the property initializers above, because Kotlin executes initializers and
        // init blocks in declaration order.
        App.component.injectSubscriptionsGeneralPresenter()
    }

    /**
     * The purchase object is not sent to the server; it is only serialized if the request fails,
     * so that it can be resent later.
     */
    fun sendSuccessSubscriptionBilling(
        purchaseToken: String, orderId: String,
        productId: String, purchase: Purchase, packageName: String,
    ) {
        // Set before the request starts, so it stays set even when the request fails. The error
        // branch only touches the unsent-purchase data and the send-on-server flag.
        sharedPreferences.setSubscriptionName(true)
        // Added to compositeDisposable together with the presenter's other requests.
        compositeDisposable.add(
            useCase!!.sendSuccessSubscriptionBilling(
                purchaseToken, orderId, productId, packageName
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable: Disposable? -> viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ result ->
                    viewState?.startHomeScreen()
                }) { error ->
                    val original = Gson().toJson(purchase)
                    // Stores the whole Purchase as Gson JSON so that setSubscription can rebuild
                    // it through asPurchaseList.
                    sharedPreferences.setSubscriptionNotSendInfo(original)
                    sharedPreferences.setSendSubscriptionOnServer(false)
                    // The as? cast yields null for any other error type, and in that case no
                    // dialog appears; only the println runs.
                    val userError = errorProcessor.processError(error) as? DefaultUserError
                    println("createPayment PayWallScreen: ${userError?.message}, $error")
                    if (userError != null) {
                        // The callback passes the dialog as nullable, which is why dismiss is
                        // called with a safe call.
                        viewState?.showError(userError) { dialog: RetryableErrorDialogFragment? ->
                            dialog?.dismiss()
                            // Retrying repeats the whole method, so the subscription flag is set
                            // again and a second failure stores the purchase again.
                            sendSuccessSubscriptionBilling(
                                purchaseToken,
                                orderId,
                                productId,
                                purchase,
                                packageName
                            )
                        }
                    }
                }
        )
    }

    /**
     * Asks the server to create a payment for productId and price, and receives a confirmation
     * URL. paymentMethodType is used only to choose which confirmation screen opens.
     */
    fun createSubscriptionYooKassa(
        purchaseToken: String,
        productId: String,
        price: String,
        paymentMethodType: PaymentMethodType,
        ) {

        // The product id decides which use-case call runs. For example, "expensive_9_months" calls
        // createBillingYooKassa with "RUB" and -1, and an unlisted id such as "monthly" falls
        // through to else.
        when(productId) {
            "without_free_subscribe_content" -> {
                compositeDisposable.add(
                    useCase!!.createContentSubscriptionYooKassa(purchaseToken,price,productId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {  viewState?.showProgressBar() }
                        .doFinally { viewState?.hideProgressBar() }
                        .subscribe({ confirmationUrl ->

                            if (paymentMethodType == PaymentMethodType.BANK_CARD) {
                                // BANK_CARD opens 3-D Secure and SBERBANK opens SberPay
                                // confirmation. Any other method type leaves the URL unused.
                                viewState?.start3DSecure(confirmationUrl)
                            } else if (paymentMethodType == PaymentMethodType.SBERBANK) {
                                viewState?.startConfirmSPay(confirmationUrl)
                            }

                        }, { error ->
                            viewState?.hideProgressBar()
                            // This is the same mapping as in the billing report: only a
                            // DefaultUserError leads to a retry dialog.
                            val userError = errorProcessor.processError(error) as? DefaultUserError
                            println("createPayment PayWallScreen: ${userError?.message}, $error")
                            if (userError != null) {
                                viewState?.showError(userError) {
                                    it?.dismiss()
                                    // Re-entering the method runs the when again, and because
                                    // productId is unchanged the same branch is taken.
                                    createSubscriptionYooKassa(
                                        purchaseToken,
                                        productId,
                                        price,
                                        paymentMethodType
                                    )
                                }
                            }
                        })
                )

            }
            "name_every_day_week" -> {
                // Same flow as the content branch, but the request goes through
                // createDailySubscribe.
                compositeDisposable.add(

                    useCase!!.createDailySubscribe(purchaseToken, price, productId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { viewState?.showProgressBar() }
                        .doFinally { viewState?.hideProgressBar() }
                        .subscribe({ confirmationUrl ->
                            if (paymentMethodType == PaymentMethodType.BANK_CARD) {
                                viewState?.start3DSecure(confirmationUrl)
                            } else if (paymentMethodType == PaymentMethodType.SBERBANK) {
                                viewState?.startConfirmSPay(confirmationUrl)
                            }

                        }, { error ->
                            viewState?.hideProgressBar()
                            val userError = errorProcessor.processError(error) as? DefaultUserError
                            println("createPayment PayWallScreen: ${userError?.message}, $error")
                            if (userError != null) {
                                viewState?.showError(userError) {
                                    it?.dismiss()
                                    // The retry goes back through createSubscriptionYooKassa and
                                    // lands in this branch again.
                                    createSubscriptionYooKassa(
                                        purchaseToken,
                                        productId,
                                        price,
                                        paymentMethodType
                                    )
                                }
                            }
                        })
                )
            }
            "expensive_9_months" -> {
                // This branch has no doOnSubscribe or doFinally, so no progress bar is shown. Its
                // error consumer only hides the bar and reports nothing to the user.
                compositeDisposable.add(
                    useCase!!.createBillingYooKassa(purchaseToken, price, "RUB", productId, -1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ confirmationUrl ->
                            if (paymentMethodType == PaymentMethodType.BANK_CARD) {
                                viewState?.start3DSecure(confirmationUrl)
                            } else if (paymentMethodType == PaymentMethodType.SBERBANK) {
                                viewState?.startConfirmSPay(confirmationUrl)
                            }
                        }, {
                            viewState?.hideProgressBar()
                        })
                )
            }
            else -> {

                // Fallback for every other product id, including unknown ones. It passes "RUB" and
                // an empty string to the use case.
                compositeDisposable.add(
                    useCase!!.createSubscriptionYooKassa(purchaseToken, price, "RUB","", productId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { viewState?.showProgressBar() }
                        .doFinally { viewState?.hideProgressBar() }
                        .subscribe({ confirmationUrl ->

                            if (paymentMethodType == PaymentMethodType.BANK_CARD) {
                                viewState?.start3DSecure(confirmationUrl)
                            } else if (paymentMethodType == PaymentMethodType.SBERBANK) {
                                viewState?.startConfirmSPay(confirmationUrl)
                            }

                        }, { error ->
                            viewState?.hideProgressBar()
                            val userError = errorProcessor.processError(error) as? DefaultUserError
                            println("createPayment PayWallScreen: ${userError?.message}, $error")
                            if (userError != null) {
                                viewState?.showError(userError) {
                                    it?.dismiss()
                                    createSubscriptionYooKassa(
                                        purchaseToken,
                                        productId,
                                        price,
                                        paymentMethodType
                                    )
                                }
                            }
                        })
                )
            }
        }
    }

    // Re-sends a stored purchase that was not yet delivered to the server.
    @SuppressLint("CheckResult")
    fun setSubscription() {
        // The Completable reads the stored purchases on an io thread. A non-empty list completes
        // it, and an empty list signals an error instead.
        Completable.create { em ->
            listOfPurchase = sharedPreferences.getSubscriptionNotSendInfo().asPurchaseList()
            if (listOfPurchase.isNotEmpty()) {
                em.onComplete()

            } else {
                // With nothing stored, control goes to the error consumer below, which maps this
                // plain Throwable through errorProcessor.
                em.onError(Throwable(""))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only the first stored purchase is resent, and its first sku is used as the
                    // product id.
                    sendSuccessSubscriptionBilling(
                        listOfPurchase[0].purchaseToken, listOfPurchase[0].orderId,
                        listOfPurchase[0].skus[0].toString(), listOfPurchase[0], listOfPurchase[0].packageName
                    )
                    // The stored data is cleared right after the resend is started, not after it
                    // succeeds. If the resend fails, its error branch runs later on the main
                    // thread and stores the purchase again.
                    sharedPreferences.setSubscriptionNotSendInfo("")
                    listOfPurchase.clear()

                },
                { error ->
                    val userError = errorProcessor.processError(error) as? DefaultUserError
                    // This is also reached when nothing was stored, because the empty case is
                    // signalled as an error.
                    viewState?.showToast(userError!!.message)
                }
            )
    }
}
