package com.jalvaren.baby_scope.ui.names_general.subscriptions_general

import com.jalvaren.baby_scope.data.ResponseData
import com.jalvaren.baby_scope.data.pay.dto.CreatePaymentDto
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.PayUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

@InjectViewState
class SubscriptionsNamesPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository,
) : BaseMvpPresenter<SubscriptionsNamesView>(cicerone) {

    val useCase: PayUseCase = PayUseCase()
    var chosenPrice: ProductDetail? = null

    init {
        App.component
    }

    fun sendSuccessSubscriptionBilling(
        purchaseToken: String,
        sub: String,
        price: String,
        purchase: Purchase,
        packageName: String,
    ) {
        sharedPreferences.setSubscriptionName(true)
        compositeDisposable.add(
            useCase.sendSuccessSubscriptionBilling(purchaseToken, sub, price, packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    with(sharedPreferences) {
                        setSubscriptionNotSendInfo("")
                        setSendSubscriptionOnServer(true)
                        setPay()
                    }
                    viewState?.puySuccessSubscription()
                }, {
                    // Keep the purchase so it can be sent to the server later
                    val purchaseJson = Gson().toJson(purchase)
                    sharedPreferences.setSubscriptionNotSendInfo(purchaseJson)
                    sharedPreferences.setSendSubscriptionOnServer(false)
                    val errorInfo = errorProcessor.processError(it) as? DefaultUserError
                    "createPayment PayWallScreen: ${errorInfo?.message}, ${it.message}"
                    errorInfo?.let { error ->
                        viewState?.showError(error, { dialog -> (dialog as? RetryableErrorDialogFragment)?.dismiss() }, { dialog ->
                            (dialog as? RetryableErrorDialogFragment)?.dismiss()
                            sendSuccessSubscriptionBilling(
                                purchaseToken,
                                sub,
                                price,
                                purchase,
                                packageName
                            )
                        })
                    }
                })
        )
    }

    fun setSubscription() {
        Completable.create {
            sharedPreferences.setSubscriptionName(true)
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.puySuccessSubscription() },
                {
                    val errorInfo = errorProcessor.processError(it) as? DefaultUserError
                    viewState?.showToast(errorInfo!!.message)
                }
            )
    }

    fun createSubscriptionYooKassa(
        purchaseToken: String,
        productId: String,
        price: String,
        paymentMethodType: PaymentMethodType,
    ) {

        val observer: Single<ResponseData<CreatePaymentDto>>

        when (productId) {
            "without_free_subscribe_content" -> {
                observer =
                    useCase.createContentSubscriptionYooKassa(
                        purchaseToken,
                        price, productId
                    )

            }
            "name_every_day_week" -> {
                observer =
                    useCase.createDailySubscribe(
                        purchaseToken,
                        price, productId
                    )

            }
            "expensive_9_months" -> {
                compositeDisposable.add(
                    useCase.createBillingYooKassa(
                        -1,
                        purchaseToken,
                        price, "RUB", productId
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (paymentMethodType == PaymentMethodType.BANK_CARD) {
                                viewState?.start3DSecure(it.data?.confirmationLink.orEmpty())
                            } else if (paymentMethodType == PaymentMethodType.SBERBANK) {
                                viewState?.startConfirmSPay(it.data?.confirmationLink.orEmpty())
                            } else if (paymentMethodType == PaymentMethodType.SBP) {
                                viewState?.startConfirmSBP(it.data?.confirmationLink.orEmpty())
                            }
                        }, {
                            val errorInfo = errorProcessor.processError(it) as? DefaultUserError
                            "createPayment: ${errorInfo?.message}, ${it.message}"
                        })
                )
                return
            }

            else -> {
                observer =
                    useCase.createSubscriptionYooKassa(
                        purchaseToken,
                        price,
                        "",
                        productId,
                        paymentMethodType
                    )
            }
        }

        compositeDisposable.add(
            observer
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
                    val errorInfo = errorProcessor.processError(it) as? DefaultUserError
                    "createPayment PayWallScreen: ${errorInfo?.message}, ${it.message}"
                    errorInfo?.let { error ->
                        viewState?.showError(error, { dialog -> (dialog as? RetryableErrorDialogFragment)?.dismiss() }, { dialog ->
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
        )
    }
}
