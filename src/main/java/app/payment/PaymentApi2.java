/*
 * Declares the checkout gateway calls in Kotlin suspend form. Each method takes a path string, a
 * request body where one is needed, and a Continuation, and returns as Object either the result or
 * the suspension marker. FlowFactory2 and SessionModelFactory cast ApiService's result to this
 * type.
 */
package app.payment;

import kotlin.coroutines.Continuation;

import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody;
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody;
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody;
import spay.sdk.domain.model.request.PaymentOrderRequestBody;
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody;
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody;
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody;
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody;

public interface PaymentApi2 {
    Object createPaymentOrder(String path, PaymentOrderRequestBody body, Continuation continuation);

    Object fetchSession(String path, Continuation continuation);

    /**
     * Card lists, tokens and sessions each come in two variants, one taking an order-id body and
     * one a purchase body.
     */
    Object listCardsByOrder(String path, ListOfCardsWithOrderIdRequestBody body, Continuation continuation);

    Object listCardsByPurchase(String path, ListOfCardsWithPurchaseRequestBody body, Continuation continuation);

    Object requestBnplPlan(String path, PaymentBnplPlanRequestBody body, Continuation continuation);

    Object requestTokenByOrder(String path, PaymentTokenWithOrderIdRequestBody body, Continuation continuation);

    Object requestTokenByPurchase(String path, PaymentTokenWithPurchaseRequestBody body, Continuation continuation);

    Object createSessionByOrder(String path, SessionIdWithOrderIdRequestBody body, Continuation continuation);

    Object createSessionByPurchase(String path, SessionIdWithPurchaseRequestBody body, Continuation continuation);
}
