/*
 * Keeps the in-memory state of a payment flow: raw session, cards and payment responses, merchant
 * and manual-pay info, pending and fallback actions, plus order screen data and links published as
 * state flows. Read-only properties expose this state, and some are derived from it: session id,
 * card list, scenario and auth string. Setters replace one piece each, and resetState clears
 * chosen groups. The session response must be stored before sessionId or hasSessionId report a
 * real id, and order screen data before isDataLoaded turns true.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import spay.sdk.domain.model.Scenarios
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.SessionIdResponseBody

internal class PaymentDataStore : SpayStateStore {

    override val paymentInfo: MerchantDataWithOrderId?
        get() = _paymentInfo
    override val manualPayInfo: ManualPayInfo?
        get() = _manualPayInfo

    override val retryCount: Int?
        get() = _retryCount

    override val sessionResponse: ContentResponse?
        get() = _sessionResponse

    override val orderScreenDataFlow: StateFlow<OrderScreenDataResponse?>
        get() = _orderScreenDataFlow

    /**
     * The cast throws if a cards response is stored whose content is not a
     * ListOfCardsResponseBody; with no cards response the list is null.
     */
    override val cardList: List<PaymentToolInfo>?
        get() = (_cardsResponse?.content as ListOfCardsResponseBody?)?.paymentToolInfo

    override val paymentResponse: ContentResponse?
        get() = _paymentResponse

    override val pendingAction: OrderScreenInteractorRequestParams?
        get() = _pendingAction

    // "-1" stands for a missing session id
    override val sessionId: String
        get() = (_sessionResponse?.content as SessionIdResponseBody?)?.sessionId ?: "-1"


    /**
     * Example: with no session response, sessionId yields "-1" and this returns false; a server id
     * equal to "-1" would also read as missing.
     */
    override fun hasSessionId(): Boolean = !sessionId.equals("-1")

    /**
     * Becomes false again after a STORE_TRANSIENT or STORE_ALL reset, because both set the order
     * screen data to null.
     */
    override fun isDataLoaded(): Boolean = orderScreenDataFlow.value != null

    /**
     * Falls back to an empty string when no payment info is stored.
     */
    override val authInfo: String
        get() = _paymentInfo?.authorization ?: ""

    /**
     * Each read wraps the same linksState in a new read-only view, so all observers see the same
     * updates.
     */
    override val linksFlow: StateFlow<Map<String, List<String>>?>
        get() = linksState.asStateFlow()

    override fun isLoading(): Boolean = loading

    override val cardsResponse: ContentResponse?
        get() = _cardsResponse

    override val secondaryAction: OrderScreenInteractorRequestParams?
        get() = fallbackAction

    override val orderTitle: String?
        get() = _orderTitle

    /**
     * The single keys null only their own response and leave order screen data untouched.
     * STORE_TRANSIENT also clears order data, title and loading but keeps payment info, manual pay
     * info and both actions, which STORE_ALL also drops. No key resets retryCount or links.
     */
    override fun resetState(storeKey: SpayStateStore.StoreKey) {
        when (storeKey) {
            SpayStateStore.StoreKey.STORE_SESSION -> _sessionResponse = null
            SpayStateStore.StoreKey.STORE_CARDS -> _cardsResponse = null
            SpayStateStore.StoreKey.STORE_PAYMENT -> _paymentResponse = null
            SpayStateStore.StoreKey.STORE_ALL,
            SpayStateStore.StoreKey.STORE_TRANSIENT -> {
                _sessionResponse = null
                _cardsResponse = null
                _paymentResponse = null
                if (storeKey == SpayStateStore.StoreKey.STORE_ALL) {
                    _paymentInfo = null
                    _manualPayInfo = null
                    fallbackAction = null
                    _pendingAction = null
                }
                orderScreenDataState.value = null
                _orderTitle = null
                loading = false
            }
        }
    }

    /**
     * Derived on each read, so setting manual pay info to null switches the flow back to
     * AutoPayScenario.
     */
    override val scenario: Scenarios
        get() = if (manualPayInfo != null) {
            Scenarios.ManualPayScenario
        } else Scenarios.AutoPayScenario

    override fun setManualPayInfo(info: ManualPayInfo?) {
        _manualPayInfo = info
    }

    override fun setFallbackAction(action: OrderScreenInteractorRequestParams?) {
        fallbackAction = action
    }

    override fun setSessionId(value: String?) {
        _orderTitle = value
    }

    override fun setLinksWithTitles(linksWithTitles: Map<String, List<String>>) {
        linksState.value = linksWithTitles
    }


    override fun setSessionResponse(response: ContentResponse?) {
        _sessionResponse = response
    }

    override fun setOrderScreenData(response: OrderScreenDataResponse?) {
        orderScreenDataState.value = response
    }

    override fun setLoading(value: Boolean) {
        loading = value
    }

    override fun setRetryCount(count: Int) {
        _retryCount = count
    }

    override fun setPendingAction(action: OrderScreenInteractorRequestParams?) {
        _pendingAction = action
    }

    override fun setPaymentInfo(info: MerchantDataWithOrderId?) {
        _paymentInfo = info
    }

    override fun setCardsResponse(response: ContentResponse?) {
        _cardsResponse = response
    }

    override fun setPaymentResponse(response: ContentResponse?) {
        _paymentResponse = response
    }

    /**
     * The responses and actions sit in plain fields, while order screen data and links live in
     * StateFlows so observers are told of changes.
     */
    private var _sessionResponse: ContentResponse? = null
    private var _cardsResponse: ContentResponse? = null
    private var _paymentResponse: ContentResponse? = null
    private var _paymentInfo: MerchantDataWithOrderId? = null
    private var _manualPayInfo: ManualPayInfo? = null
    private var fallbackAction: OrderScreenInteractorRequestParams? = null
    private var _pendingAction: OrderScreenInteractorRequestParams? = null
    private val orderScreenDataState =
        MutableStateFlow<OrderScreenDataResponse?>(null)
    private val _orderScreenDataFlow: StateFlow<OrderScreenDataResponse?> =
        orderScreenDataState.asStateFlow()
    private val linksState = MutableStateFlow<Map<String, List<String>>?>(null)
    private var _orderTitle: String? = null
    private var loading = false
    private var _retryCount: Int? = null
}
