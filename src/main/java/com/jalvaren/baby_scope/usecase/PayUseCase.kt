/*
 * Builds payment, subscription and promo-code request objects from plain arguments and sends each
 * through the api of an injected PayRepository, one api call per method. Every network method
 * wraps the call in checkForError and then applies an identity map, so the caller gets the checked
 * result unchanged. setDestiny alone skips the repository and writes to shared preferences taken
 * from App.component.
 */
package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.attempt.dto.PromoCodeRequest
import com.jalvaren.baby_scope.data.pay.CreatePaymentBilling
import com.jalvaren.baby_scope.data.pay.CreatePaymentRequest
import com.jalvaren.baby_scope.data.pay.CreateSubscriptionRequest
import com.jalvaren.baby_scope.data.pay.subscription.SubscriptionBillingRequest
import com.jalvaren.baby_scope.repository.PayRepository
import javax.inject.Inject
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

class PayUseCase {
    init {
        App.component.inject(this)
    }

    /**
     * Reading this lateinit field before App.component.inject has run throws. The init block
     * injects on construction, so building this use case depends on App.component being available.
     */
    @Inject
    internal lateinit var payRepository: PayRepository

    fun createPaymentBilling(
        type: Int,
        productId: String?,
        amountValue: String,
        transactionId: String?,
        orderId: String?
    ) = checkForError(
        payRepository.api.createPaymentBiiling(
            CreatePaymentBilling(type, productId, amountValue, transactionId, orderId)
        )
    ).map { it }

    fun createBillingYooKassa(
        type: Int,
        paymentToken: String,
        amountValue: String,
        customerTelegram: String?,
        description: String,
    ) = checkForError(
        payRepository.api.createBillingYooKassa(
            CreatePaymentRequest(type, paymentToken, amountValue, customerTelegram, description)
        )
    ).map { it }

    /**
     * The request gets the enum constant's name string, not the enum itself, so renaming a
     * PaymentMethodType constant changes what is sent.
     */
    fun createSubscriptionYooKassa(
        paymentToken: String,
        amountValue: String,
        customerTelegram: String?,
        productId: String,
        paymentMethodType: PaymentMethodType
    ) = checkForError(
        payRepository.api.createSubscriptionYooKassa(
            CreateSubscriptionRequest(paymentToken, amountValue, customerTelegram, productId, paymentMethodType.name)
        )
    ).map { it }

    /**
     * Uses the same request type as createSubscriptionYooKassa, but with an empty customerTelegram
     * and a null method name. createDailySubscribe builds an identical request for a different
     * endpoint.
     */
    fun createContentSubscriptionYooKassa(
        paymentToken: String,
        amountValue: String,
        productId: String
    ) = checkForError(
        payRepository.api.createContentSubscriptionYooKassa(
            CreateSubscriptionRequest(paymentToken, amountValue, "", productId, null)
        )
    ).map { it }

    /**
     * transactionId and email are sent as empty strings when null, while paymentId and tariffId
     * stay nullable; e.g. (null, "p1", null, null) is sent as ("", "p1", null, "").
     */
    fun sendSuccessSubscriptionBilling(
        transactionId: String?,
        paymentId: String?,
        tariffId: String?,
        email: String?
    ) = checkForError(
        payRepository.api.sendSuccessSubscriptionBilling(
            SubscriptionBillingRequest(transactionId.orEmpty(), paymentId, tariffId, email.orEmpty())
        )
    ).map { it }

    fun createDailySubscribe(
        paymentToken: String,
        amountValue: String,
        productId: String
    ) = checkForError(
        payRepository.api.createDailySubscribe(
            CreateSubscriptionRequest(paymentToken, amountValue, "", productId, null)
        )
    ).map { it }

    /**
     * Marks the paid prediction in the secure preferences once the payment screen reported success.
     */
    fun setDestiny() = App.component.provideSharedPreferences().setPayDestiny()

    fun applyPromoCode(
        code: String
    ) = checkForError(
        payRepository.api.applyPromoCode(PromoCodeRequest(code))
    ).map { it }
}
