/*
 * Drives the compatibility paywall's payment. createBillingYooKassa sends a payment token, amount
 * and method through PayUseCase off the main thread, and on success setDestiny hides the progress
 * bar on the main thread. On failure it hides the progress bar and maps the error through the
 * injected ErrorProcessor. Only for a DefaultUserError does it show a dialog, whose ok callback
 * dismisses the dialog and repeats the same call.
 */
package com.jalvaren.baby_scope.ui.compatibility_paywall

import android.util.Log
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

import moxy.InjectViewState

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

@InjectViewState
class CompabilityPaywallPresenter :
    BaseAuthPresenter<CompabilityPaywallView>() {
    @Inject
    lateinit var errorProcessor: ErrorProcessor
    var chosenPrice: ProductDetail? = null

    val useCase = PayUseCase()

    init {
        // Injection runs in init, so errorProcessor is set before any billing call uses it.
        App.component.inject(this)
    }


    fun createBillingYooKassa(
        paymentToken: String,
        amountValue: String,
        paymentMethodType: PaymentMethodType
    ) {
        // The subscription joins compositeDisposable, which comes from the base presenter;
        // "wedding" is passed for two of the use case's arguments.
        compositeDisposable.add(
            useCase.createSubscriptionYooKassa(paymentToken,amountValue,"wedding","wedding",paymentMethodType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        setDestiny()
                    }, {
                        viewState?.hideProgressBar()
                        val error = errorProcessor.processError(it)
                        // Errors other than DefaultUserError only hide the progress bar, and no
                        // message is shown.
                        if (error is DefaultUserError) viewState?.showError(
                            error,
                            ok = {
                                (it as? RetryableErrorDialogFragment)?.dismiss()
                                createBillingYooKassa(paymentToken,amountValue,paymentMethodType)

                            })

                    }
                )
        )
    }
    fun setDestiny() {
        // Completes at once, so the success branch runs right after the thread switch.
        Completable.create {
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgressBar()
            }, {
                Log.e("SET_PATH",it.toString())
            })
    }
}
