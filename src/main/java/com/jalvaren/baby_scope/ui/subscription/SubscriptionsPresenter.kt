/*
 * Presents the subscription screen: it signs the user in through Google or VK, reports completed
 * purchases to the server through PayUseCase, and polls until the server reports an active
 * subscription. Every call builds an Rx chain that does its work on the io scheduler and delivers
 * results on the main thread, wrapping the request in the view's progress bar where one is shown.
 * Results are written to SharedPreferencesRepository as an access token, subscription flags and
 * pending purchase data. Each chain is added to the base presenter's compositeDisposable. Failures
 * go through ErrorProcessor into a dialog whose OK action calls the same method again with the
 * same arguments.
 */
package com.jalvaren.baby_scope.ui.subscription

import android.os.Handler
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.DefaultUserErrorDialogDataMapper
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * Navigation comes from the Cicerone router handed to the base presenter; errorProcessor turns
 * throwables into the dialog data used by every error branch, and sharedPreferences holds all
 * state this presenter writes.
 */
@InjectViewState
class SubscriptionsPresenter(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) :
    BaseMvpPresenter<SubscriptionsView>(cicerone) {
    private val nameUseCase = NameUseCase()
    private val authUseCase = AuthUseCase()
    private val useCase = PayUseCase()
    var chosenPrice: ProductDetail? = null
    /**
     * Bound to the main looper, so a delayed status poll runs on the main thread, the same thread
     * as the Rx callbacks that schedule it.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        App.component
    }

    /**
     * The email argument is passed to the use case as its token parameter. fromScreenValue only
     * picks where navigation goes once sign-in succeeds.
     */
    fun authGoogle(email: String?, fromScreenValue: String) {
        authUseCase.authGoogle(
            token = email
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                viewState?.dismissAuthDialog()
                // The token and the server's active-subscription flag are stored before any
                // navigation, so the next screen reads the signed-in state.
                sharedPreferences.setToken(it.accessToken)
                sharedPreferences.setSubscriptionName(it.isActiveSubs)
                viewState?.updateGeneralFragment()

                // This is a substring test, so any caller value containing "GeneralFragment"
                // refreshes that fragment and pops back. Any other value, for example
                // "SubscriptionFragment", pushes the name description screen instead.
                if (fromScreenValue.contains("GeneralFragment")) {
                    viewState?.updateGeneralFragment()
                    goBack()
                }else {
                    addScreen(Screens.nameDescriptionScreen(
                    "SubscriptionFragment"))
                }
            }, {
                val data = errorProcessor.processError(it)
                viewState?.showError(
                    data,
                    DefaultUserErrorDialogDataMapper()
                ) {
                    // Retrying builds a fresh chain with the same email and origin, so it shows
                    // the progress bar again and adds another disposable.
                    authGoogle(email, fromScreenValue)
                }
            }).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Follows the same flow as authGoogle but sends both the VK token and the email. Its retry
     * action also closes the dialog when it is a RetryableErrorDialogFragment.
     */
    fun vkAuth(vkToken: String, email: String, fromScreenValue: String) {
        authUseCase.vkAuth(
            vkToken = vkToken,
            email = email
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                viewState?.dismissAuthDialog()
                sharedPreferences.setToken(it.accessToken)
                sharedPreferences.setSubscriptionName(it.isActiveSubs)
                if (fromScreenValue.contains("GeneralFragment")){
                    viewState?.updateGeneralFragment()
                    goBack()
                }else {
                    addScreen(Screens.nameDescriptionScreen(
                        "SubscriptionFragment"))
                }

            }, {
                val data = errorProcessor.processError(it)
                viewState?.showError(
                    data,
                    DefaultUserErrorDialogDataMapper()
                ) {
                    (it as? RetryableErrorDialogFragment)?.dismiss()
                    vkAuth(
                        vkToken,
                        email,
                        fromScreenValue
                    )
                }
            }).also {
                compositeDisposable.add(it)
            }
    }

    fun createSubscriptionYooKassa(
        purchaseToken: String,
        productId: String,
        price: String,
        paymentMethodType: PaymentMethodType
    ) {
        // The weekly plan without a trial is sent with the fixed amount "1"
        val amountNew =
            if (productId == "week_without_free_subscribe") "1" else price
        // The third argument is always sent empty. For example, productId
        // "week_without_free_subscribe" with price "299" sends "1", while any other id sends "299"
        // unchanged.
        useCase.createSubscriptionYooKassa(
            purchaseToken,
            amountNew,
            "",
            productId,
            paymentMethodType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                // The preference writes run in a Completable on the io scheduler. The view is told
                // of success on the main thread only after all four writes finish. An empty
                // not-sent value clears any purchase JSON left by a failed Google Billing report.
                Completable.create { emitter ->
                    sharedPreferences.setSubscriptionName(true)
                    sharedPreferences.setSubscriptionNotSendInfo("")
                    sharedPreferences.setSendSubscriptionOnServer(true)
                    sharedPreferences.setPay()
                    emitter.onComplete()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        viewState.puySuccessSubscription()
                    }, { error ->
                        val data = errorProcessor.processError(error)
                        viewState?.showToast((data as? DefaultUserError)!!.message)
                    })
            }, {
                viewState?.hideProgressBar()
                val data = errorProcessor.processError(it)
                // A dialog, with a retry that repeats the whole request, is shown only when the
                // processed error is a DefaultUserError. Any other error type just hides the
                // progress bar and shows nothing.
                if (it.let { data as? DefaultUserError } != null) {
                    viewState?.showError(
                        e = data as DefaultUserError,
                        action = DefaultUserErrorDialogDataMapper(),
                        ok = {
                            (it as? RetryableErrorDialogFragment)?.dismiss()
                            createSubscriptionYooKassa(
                                purchaseToken,
                                productId,
                                price,
                                paymentMethodType
                            )
                        }
                    )
                }
            }).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Shows no progress bar and can keep calling itself. Each inactive reply schedules another
     * request, and this continues until the server says the subscription is active or the request
     * fails.
     */
    fun getSubscriptionStatus() {
        nameUseCase.isActiveSubscription()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({
                if (it.isSub) {
                    val sub = it.isSub
                    // Stores the same flags as a successful checkout payment, including setPay,
                    // and then shows the same success state.
                    Completable.create { emitter ->
                        sharedPreferences.setSubscriptionName(sub)
                        sharedPreferences.setSubscriptionNotSendInfo("")
                        sharedPreferences.setSendSubscriptionOnServer(true)
                        sharedPreferences.setPay()
                        emitter.onComplete()
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            viewState.puySuccessSubscription()
                        }, { error ->
                            val data = errorProcessor.processError(error)
                            viewState?.showToast((data as? DefaultUserError)!!.message)
                        })
                } else {
                    // Poll again until the subscription becomes active
                    handler.postDelayed({
                        getSubscriptionStatus()
                    }, 3000)
                }

            }, {
                val data = errorProcessor.processError(it)
                // Unlike the other methods, this dialog is shown without a
                // DefaultUserErrorDialogDataMapper. Its retry restarts the polling.
                viewState.showError(
                    data,
                ) {
                    (it as? RetryableErrorDialogFragment)?.dismiss()
                    getSubscriptionStatus()
                }
            }).also {
                compositeDisposable.add(it)
            }
    }


    /**
     * Only the token, subscription id, price and package name are sent. The Purchase object is
     * used only if the request fails.
     */
    fun sendSuccessSubscriptionBillingGoogle(
        purchaseToken: String?,
        subscriptionId: String?,
        priceAmount: String?,
        purchases: Purchase?,
        packageName: String?,
    ) {
        useCase.sendSuccessSubscriptionBilling(
            purchaseToken,
            subscriptionId,
            priceAmount,
            packageName
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()

            }
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                // On success it clears any pending purchase JSON and marks the subscription as
                // sent. It does not call setPay, and it notifies the view through puySuccess
                // rather than puySuccessSubscription.
                sharedPreferences.setSubscriptionName(true)
                sharedPreferences.setSubscriptionNotSendInfo("")
                sharedPreferences.setSendSubscriptionOnServer(true)
                viewState?.puySuccess()
            }, {
                // Keep the purchase so it can be sent to the server later
                val gson = Gson()
                val json =
                    gson.toJson(purchases)
                // The failure path stores the opposite pair of values to the success paths: the
                // purchase as Gson JSON with the sent flag false. Code elsewhere can use this pair
                // to find a purchase the server never received.
                sharedPreferences.setSubscriptionNotSendInfo(json)
                sharedPreferences.setSendSubscriptionOnServer(false)
                val data = errorProcessor.processError(it)
                // As in the checkout flow, only a DefaultUserError produces a dialog. The pending
                // JSON is stored in every failure case, whether or not a dialog is shown.
                if (it.let { data as? DefaultUserError } != null) {
                    viewState?.showError(
                        e = data as DefaultUserError,
                        action = DefaultUserErrorDialogDataMapper(),
                        ok = {
                            (it as? RetryableErrorDialogFragment)?.dismiss()
                            sendSuccessSubscriptionBillingGoogle(
                                purchaseToken,
                                subscriptionId,
                                priceAmount,
                                purchases,
                                packageName
                            )
                        }
                    )
                }
            }).also {
                compositeDisposable.add(it)
            }
    }

}
