/*
 * Drives the splash screen's startup sequence. With no stored token it registers anonymously,
 * saves the returned token and then reads subscription status; with a token it reads the status
 * directly. Either path ends in setSubscription, which uploads a saved billing purchase when the
 * subscription is active and has not been sent yet, then always reaches initRefer on the view. A
 * failed request shows an error dialog, and dismissing it repeats the same call. All Rx work runs
 * on the io scheduler, returns to the main thread and is held in one CompositeDisposable that
 * onDestroy clears.
 */
package com.jalvaren.baby_scope.splash

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.common.getUserCountry
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.auth.LanguageDtoRequest
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.link.LinkAccountRequest
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase
import com.jalvaren.baby_scope.usecase.SubscriptionUseCase
import com.yandex.metrica.YandexMetrica
import de.adorsys.android.securestoragelibrary.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class SplashPresenter : MvpPresenter<SplashView>() {
    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    /**
     * Same type as sharedPreferences but injected separately; only checkToken reads through this
     * field.
     */
    @Inject
    lateinit var preferences: SharedPreferencesRepository
    val familyUseCase = FamilyUseCase()
    val compositeDisposable = CompositeDisposable()
    val useCaseAuth = AuthUseCase()
    private val useCaseSubscription = SubscriptionUseCase()
    val payUseCase = PayUseCase()
    val nameUseCase = NameUseCase()

    init {
        // Fills the lateinit fields at construction, so they are set before any method below reads
        // them.
        App.component.inject(this)
    }

    fun checkToken() {
        // A null token and an empty token both lead to a fresh registration.
        if (preferences.getToken().isNullOrEmpty())
            register()
        else getSubscriptionStatus()
    }

    fun getSubscriptionStatus() {
        compositeDisposable.add(nameUseCase.isActiveSubscription().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setSubscription(it.isSub)
            }, {
                // Dismissing the dialog starts the request again, with no limit on how many times
                // it can repeat.
                viewState.showError(errorProcessor.processError(it)) { dialog ->
                    dialog?.dismiss()
                    getSubscriptionStatus()
                }
            })
        )
    }

    fun getSubscriptionStatusAfterRegistration() {
        compositeDisposable.add(nameUseCase.isActiveSubscription().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val isSubAnonUser = it.isSub
                // isContent is used instead of isSub only when the paywall-start flag below comes
                // back true.
                val isSubMainProfile = it.isContent
                if (App.currentActivity.getUserCountry() == "ru") {
                        // The paywall flag is requested only for the "ru" country. A null or false
                        // data field maps to false.
                        compositeDisposable.add(
                            nameUseCase.nameRepository.api.isPaywallStart().checkForError()
                                .map { response -> response.data == true }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe({ paywallStart ->
                                    // IntroActivity reads this flag to lead on to AuthActivity.
                                    sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", 0)
                                        .edit().putBoolean("isPaywallStart", paywallStart).apply()
                                    // Example: with isSub false and isContent true, a true paywall
                                    // flag stores true and a false one stores false.
                                    if (paywallStart)
                                        setSubscription(isSubMainProfile)
                                    else setSubscription(isSubAnonUser)
                                }, {
                                })
                        )
                } else
                    setSubscription(isSubAnonUser)
            }, {
                viewState.showError(errorProcessor.processError(it)) { dialog ->
                    dialog?.dismiss()
                    getSubscriptionStatusAfterRegistration()
                }
            })
        )
    }

    fun goToScreen() {
        // The flag defaults to true when it is absent, so a first launch goes to the intro.
        if (SecurePreferences.getBooleanValue(
                sharedPreferences.context,
                "isItFirstTime",
                true
            )
        ) viewState?.goToIntro()
        else viewState.goToMain()
    }

    fun linkAccount(code: String) {
        // A code of any length other than 8 sends no request and falls through to the normal
        // screen choice.
        if (code.length == 8) {
            compositeDisposable.add(
                familyUseCase.familyRepository.api.linkAccounts(LinkAccountRequest(code)).checkForError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A null data field or a false success flag goes through goToScreen like
                        // an ordinary launch.
                        if (it.data?.success == true) {
                            if (SecurePreferences.getBooleanValue(
                                    sharedPreferences.context,
                                    "isItFirstTime",
                                    true
                                )
                            ) viewState?.goToIntroWithConnected()
                            else viewState.goToMainWithConnected()
                        } else goToScreen()
                    }, {
                        // Errors with the "link does not exist" message are not reported, but
                        // every failure still continues to goToScreen.
                        if (it.message != "link does not exist")
                            YandexMetrica.reportEvent("error:  SplashPresenter linkAccount:  ${it.message}")
                        goToScreen()
                    }))
        } else goToScreen()
    }

    fun register() {
        compositeDisposable.add(
            useCaseAuth.authRepository.api.register(LanguageDtoRequest(Locale.getDefault().isO3Country))
                .checkForError().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With no data no token is saved, yet the status request still runs.
                    if (it.data != null) {
                        sharedPreferences.setToken(it.data.accessToken)
                    }
                    getSubscriptionStatusAfterRegistration()
                }, {
                    viewState.showError(errorProcessor.processError(it)) { dialog ->
                        dialog?.dismiss()
                        register()
                    }
                })
        )
    }


    /**
     * Reads the stored purchase JSON from "APP_PREFERENCES". An empty or missing value skips the
     * upload.
     */
    fun sendSuccessSubscriptionBilling() {
        val subscriptionInfo = sharedPreferences.context
            .getSharedPreferences("APP_PREFERENCES", 0)
            .getString("subscriptionInfo", "")
            .orEmpty()
        if (subscriptionInfo.isNotEmpty()) {
            val gson = Gson()
            val purchase: Purchase? = gson.fromJson(subscriptionInfo, Purchase::class.java)
            if (purchase != null) {
                val purchaseToken = purchase.purchaseToken
                val orderId = purchase.orderId
                // Only the first product id of the purchase is sent.
                val productId = purchase.skus[0]
                val packageName = purchase.packageName
                compositeDisposable.add(
                    payUseCase.sendSuccessSubscriptionBilling(
                        purchaseToken,
                        orderId,
                        productId,
                        packageName
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Marking the purchase as sent stops setSubscription from uploading it
                            // again on later launches.
                            sharedPreferences.setSubscriptionNotSendInfo("")
                            sharedPreferences.setSendSubscriptionOnServer(true)
                            initRefer()
                        }, {
                            viewState.showError(errorProcessor.processError(it)) { dialog ->
                                dialog?.dismiss()
                                sendSuccessSubscriptionBilling()
                            }
                        })
                )
            } else initRefer()
        } else
            initRefer()
    }

    fun setSubscription(isSub: Boolean) {
        // Written before the check below, which reads the subscription state back from the
        // repository.
        sharedPreferences.setSubscriptionName(isSub)
        // The upload runs only when the subscription is active and "isSendSubscriptionOnServer" is
        // not yet true (false if absent). Either branch finally reaches initRefer.
        if (sharedPreferences.isActiveSubscriptionName() && !SecurePreferences.getBooleanValue(
                sharedPreferences.context,
                "isSendSubscriptionOnServer",
                false
            )
        ) sendSuccessSubscriptionBilling()
        else initRefer()
    }

    fun initRefer() {
        viewState?.initRefer()
    }

    override fun onDestroy() {
        // Disposes pending requests so that their callbacks stop reaching viewState after the
        // presenter is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
