/*
 * Declares the payment backend's Retrofit endpoints as suspend calls. Paths are relative to the
 * client's base URL, and each result comes wrapped in a Response so callers can read both the HTTP
 * status and the body. Every call except fetchRemoteConfig sends the Authorization header. The
 * paths listCards, paymentToken and sessionId each back two methods that differ only in request
 * body, one keyed by order id and one by purchase.
 */
package app.payment

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import spay.sdk.PaymentConfig
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody

internal interface PaymentApi {
    @POST(value = "listCards")
    suspend fun listCardsWithOrderId(
        @Header(value = "Authorization") authorization: String,
        @Body requestBody: ListOfCardsWithOrderIdRequestBody,
    ): Response<ListOfCardsResponse>

    /**
     * Uses the same path as listCardsWithOrderId, and only the body type separates the two
     * variants.
     */
    @POST(value = "listCards")
    suspend fun listCardsWithPurchase(
        @Header(value = "Authorization") authorization: String,
        @Body requestBody: ListOfCardsWithPurchaseRequestBody,
    ): Response<ListOfCardsResponse>

    @POST(value = "paymentToken")
    suspend fun requestPaymentTokenWithPurchase(
        @Header(value = "Authorization") authorization: String,
        @Body paymentTokenRequestBody: PaymentTokenWithPurchaseRequestBody,
    ): Response<PaymentTokenResponseBodyDto>

    @POST(value = "paymentPlanBnpl")
    suspend fun requestBnplPlan(
        @Header(value = "Authorization") authorization: String,
        @Body paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody,
    ): Response<BnplPlanResponse>

    @POST(value = "paymentToken")
    suspend fun requestPaymentTokenWithOrderId(
        @Header(value = "Authorization") authorization: String,
        @Body paymentTokenRequestBody: PaymentTokenWithOrderIdRequestBody,
    ): Response<PaymentTokenResponseBodyDto>

    @POST(value = "paymentOrder")
    suspend fun createPaymentOrder(
        @Header(value = "Authorization") authorization: String,
        @Body paymentOrderRequestBody: PaymentOrderRequestBody,
    ): Response<PaymentOrderResponse>


    @POST(value = "sessionId")
    suspend fun requestSessionIdWithOrderId(
        @Header(value = "Authorization") authorization: String,
        @Body sessionIdRequestBody: SessionIdWithOrderIdRequestBody,
    ): Response<SessionIdResponseDto>

    @POST(value = "sessionId")
    suspend fun requestSessionIdWithPurchase(
        @Header(value = "Authorization") authorization: String,
        @Body sessionIdRequestBody: SessionIdWithPurchaseRequestBody,
    ): Response<SessionIdResponseDto>

    /**
     * The session id travels as a query parameter and the body is typed as Unit, so only the HTTP
     * status carries the answer.
     */
    @GET(value = "sessionStatus")
    suspend fun checkSessionStatus(
        @Header(value = "Authorization") authorization: String,
        @Query(value = "sessionId") sessionId: String,
    ): Response<Unit>

    /**
     * Sends neither a header nor parameters, and the body is parsed straight into PaymentConfig.
     */
    @GET(value = "remoteConfigAndroid")
    suspend fun fetchRemoteConfig(): Response<PaymentConfig>
}
