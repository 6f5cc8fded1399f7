/*
 * Serves PaymentApi2 by calling PaymentApi and converting each Retrofit response with
 * ResponseMapper.toContentResponse. Card lists, the BNPL plan and the session id are cache-first:
 * a value held in SpayStateStore is returned without a network call, and otherwise the network
 * result is stored only when isContentSuccess is true. The session status check reads the stored
 * session and order ids and resets the store when the HTTP call fails.
 */
package app.payment

import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody
import spay.sdk.domain.model.response.ContentResponse
import timber.log.Timber

class SPayRepository(
    private val api: PaymentApi,
    private val cache: SpayStateStore,
) : PaymentApi2 {

    /**
     * Reports only the HTTP status code without a body; a non-null num replaces the stored session
     * id, while the order id always comes from the store.
     */
    override suspend fun fetchSession(num: String?): ContentResponse<Any> {


        val resSession = api.checkSessionStatus(num ?: cache.currentSessionId(),  cache.currentOrderId() )

        // OkHttp counts codes 200 to 299 as successful; any other code, e.g. 401, resets the store
        // with ALL_RESPONSES before the code is returned.
        if (!resSession.raw().isSuccessful) {
            cache.resetState(SpayStateStore.StoreKey.ALL_RESPONSES)
        }
        return ContentResponse(code = resSession.raw().code)
    }


    override suspend fun listCardsByOrder(
        bearer: String,
        body: ListOfCardsWithOrderIdRequestBody
    ): ContentResponse<Any> {
        // cachedCards takes no arguments, so a stored list is returned whatever bearer or body is
        // passed.
        cache.cachedCards()?.let {
            Timber.i("Используем кэшированные данные")
            return it
        }

        Timber.i("Кэшированные данные отсутствуют. Обращение в сеть.")
        val response =
            ResponseMapper.toContentResponse(api.listCardsWithOrderId(bearer, body))

        // Only successful content is stored; a failed response is still returned, and the next
        // call tries the network again.
        if (response.isContentSuccess()) {
            cache.cacheCards(response)
        }
        return response
    }

    /**
     * Shares the card slot with listCardsByOrder, so a list cached by either method is returned by
     * both.
     */
    override suspend fun listCardsByPurchase(
        bearer: String,
        body: ListOfCardsWithPurchaseRequestBody
    ): ContentResponse<Any> {
        cache.cachedCards()?.let {
            Timber.i("Используем кэшированные данные")
            return it
        }

        Timber.i("Кэшированные данные отсутствуют. Обращение в сеть.")
        val response =
            ResponseMapper.toContentResponse(api.listCardsWithPurchase(bearer, body))

        if (response.isContentSuccess()) {
            cache.cacheCards(response)
        }
        return response
    }

    override suspend fun requestBnplPlan(
        bearer: String,
        body: PaymentBnplPlanRequestBody
    ): ContentResponse<Any> {
        // Same cache-first pattern, with its own BNPL plan slot.
        cache.cachedBnplPlan()?.let {
            Timber.i("Используем кэшированные данные")
            return it
        }

        Timber.i("Кэшированные данные отсутствуют. Обращение в сеть.")
        val response =
            ResponseMapper.toContentResponse(api.requestBnplPlan(bearer, body))

        if (response.isContentSuccess()) {
            cache.cacheBnplPlan(response)
        }
        return response
    }


    /**
     * Order creation and both token requests bypass the store and go to the network on every call.
     */
    override suspend fun createPaymentOrder(
        bearer: String,
        body: PaymentOrderRequestBody
    ): ContentResponse<Any> = ResponseMapper.toContentResponse(api.createPaymentOrder(bearer, body))

    override suspend fun requestTokenByOrder(
        bearer: String,
        body: PaymentTokenWithOrderIdRequestBody
    ): ContentResponse<Any> =
        ResponseMapper.toContentResponse(api.requestPaymentTokenWithOrderId(bearer, body))

    override suspend fun requestTokenByPurchase(
        bearer: String,
        body: PaymentTokenWithPurchaseRequestBody
    ): ContentResponse<Any> =
        ResponseMapper.toContentResponse(api.requestPaymentTokenWithPurchase(bearer, body))

    override suspend fun createSessionByOrder(
        bearer: String,
        body: SessionIdWithOrderIdRequestBody
    ): ContentResponse<Any> {
        cache.cachedSessionId()?.let {
            Timber.i("Используем кэшированные данные")
            return it
        }

        Timber.i("Кэшированные данные отсутствуют. Обращение в сеть.")
        val response =
            ResponseMapper.toContentResponse(api.requestSessionIdWithOrderId(bearer, body))

        if (response.isContentSuccess()) {
            cache.cacheSessionId(response)
        }
        return response
    }

    override suspend fun createSessionByPurchase(
        bearer: String,
        body: SessionIdWithPurchaseRequestBody
    ): ContentResponse<Any> {
        // Uses the same session slot as createSessionByOrder, so a session cached on either path
        // is reused here.
        cache.cachedSessionId()?.let {
            Timber.i("Используем кэшированные данные")
            return it
        }

        Timber.i("Кэшированные данные отсутствуют. Обращение в сеть.")
        val response =
            ResponseMapper.toContentResponse(api.requestSessionIdWithPurchase(bearer, body))

        if (response.isContentSuccess()) {
            cache.cacheSessionId(response)
        }
        return response
    }
}
