/*
 * Runs the wedding paywall's use case calls on the io scheduler and turns their results into view
 * commands on the main thread. setDestiny opens the wedding date screen on success and sends the
 * user to the main screen on any error. createBillingYooKassa creates a payment and hands its
 * confirmation link to the view for 3-D Secure. On a recognised user error it shows a dialog whose
 * retry repeats the same call.
 */
package com.jalvaren.baby_scope.ui.paywall_wedding

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.usecase.PayUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import moxy.InjectViewState

@InjectViewState
class PaywallWeddingPresenter : BaseAuthPresenter<PaywallWeddingView>() {

    private val disposables = mutableListOf<Disposable>()

    private val useCase = PayUseCase()

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    var chosenPrice: ProductDetail? = null

    init {
        // errorProcessor is lateinit and is filled here by the app component; reading it before
        // this injection would throw UninitializedPropertyAccessException.
        App.component.inject(this)
    }

    fun setDestiny() {
        // An exception thrown by useCase.setDestiny inside create is routed to the error callback,
        // so a failure sends the user to the main screen instead of crashing.
        Completable.create { emitter ->
            useCase.setDestiny()
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showDateWeddingScreen()
            }, {
                viewState.goToMainScreen()
            })
    }


    fun createBillingYooKassa(paymentToken: String, amountValue: String, paymentMethodType: PaymentMethodType) {
        useCase.createSubscriptionYooKassa(paymentToken, amountValue, "wedding", "wedding", paymentMethodType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.start3DSecure(it.data!!.confirmationLink)
               },{e->
                viewState?.hideProgressBar()
                // Only errors the processor maps to DefaultUserError open a dialog; any other
                // error just hides the progress bar and shows no message.
                val error = errorProcessor.processError(e) as? DefaultUserError
                if (error != null) {
                    // on retry the dialog is closed and the payment is created again
                    viewState?.showError(error, { (it as? RetryableErrorDialogFragment)?.dismiss() }) { fragment ->
                        (fragment as? RetryableErrorDialogFragment)?.dismiss()
                        // The retry calls this method again with the captured token, amount and
                        // method type, adding a new subscription each time, with no limit on
                        // attempts.
                        createBillingYooKassa(paymentToken, amountValue, paymentMethodType)
                    }
                }
            }).let { compositeDisposable.add(it) }
    }
}
