/*
 * Runs one payment session on the screen, from the session-status check to the token and payment
 * outcome. On creation it checks the session status and starts collecting PaymentState events from
 * sPayStorage, taking each event once. handleEvent turns each event into a new uiState value, sets
 * loadingState, and reports to the merchant callbacks on SPayButton and to appContext. Each public
 * suspend function builds a request from the merchant data in sPayDataContract and passes it to a
 * use case or to orderScreenInteractor. Loading cards and requesting a token both read the session
 * id from sessionIdResponseState, so a session response must be stored there first, either from a
 * SessionIdResult event or from a restored session.
 */
package app.payment

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zaltafen.sdk.auth.login.ZaltaFenLoginManager
import spay.sdk.api.PaymentResult
import spay.sdk.api.PaymentTokenResult
import spay.sdk.domain.model.Scenarios
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody
import spay.sdk.domain.model.response.PaymentToolInfo
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.view.SPayButton
import timber.log.Timber

/**
 * The purchase requests and the order-id requests come in matching pairs: one side reads
 * getMerchantDataWithPurchase and the other reads getMerchantDataWithOrderId from
 * sPayDataContract.
 */
class PaymentSessionViewModel(
    private val sPayStorage: StateRepository,
    private val sPayDataContract: SpayStateStore,
    private val getSessionIdWithOrderIdUseCase: AsyncPaymentAction,
    private val getSessionIdWithPurchaseUseCase: PaymentState2,
    private val getPaymentTokenWithOrderIdUseCase: SupervisedJobRunner,
    private val getPaymentTokenWithPurchaseUseCase: PaymentInteractor,
    private val getPaymentOrderUseCase: CardResponseHandler,
    private val checkDeviceUseCase: StateViewModel,
    private val getDeviceInfoUseCase: TextStore,
    private val getIpAddressUseCase: LabelStore,
    private val getSessionStatusUseCase: ListOfCardsInteractor,
    private val continuePaymentActionUseCase: PaymentStartUseCase,
    private val restoreSessionIdUseCase: StateHolder,
    private val orderScreenInteractor: CardListInteractor,
    private val bnplHandler: BnplHandler,
    private val appContext: AppContext,
) : ViewModel() {
    /**
     * Every finished outcome in handleEvent sets this to true, whether it is a session, a result
     * or an error, and nothing in this class sets it back to false.
     */
    val loadingState = MutableStateFlow(ValueBox(false))
    /**
     * Kept private so only this class writes screen states, and it starts at Initial; observers
     * read it through the read-only uiStateFlow.
     */
    private val uiState =
        MutableStateFlow<ValueBox<PaymentScreenState>>(ValueBox(PaymentScreenState.Initial))
    val uiStateFlow: StateFlow<ValueBox<PaymentScreenState>> = uiState.asStateFlow()
    /**
     * Holds the latest session response and starts as an empty body. Any request made before a
     * SessionIdResult event or a restored session therefore sends the default sessionId of that
     * empty body.
     */
    private val sessionIdResponseState = MutableStateFlow(SessionIdResponseBody())
    /**
     * Set on every successful token. For a deferred token it is stored without being run, and
     * because it is public, code outside this class can run it later.
     */
    var pendingRetryAction: PaymentTokenCompletion? = null

    companion object {
        /**
         * Устанавливается, когда запущен переход на авторизацию ZaltaFen.
         */
        var authRedirectStarted: Boolean = false
    }

    init {
        // Runs on viewModelScope's default main dispatcher. The authorization comes from the
        // order-id merchant data and is null when only purchase data exists.
        viewModelScope.launch {
            AsyncAction.run(
                getSessionStatusUseCase,
                SessionStatusParams(sPayDataContract.getMerchantDataWithOrderId()?.authorization),
            )
        }
        // Events are handled on Dispatchers.IO. Writing to uiState and loadingState from there
        // works because writes to a MutableStateFlow are thread-safe.
        viewModelScope.launch(Dispatchers.IO) {
            sPayStorage.getState().collect { box ->
                // Каждое событие обрабатывается только один раз.
                val event =
                    if (box.hasBeenHandled) {
                        null
                    } else {
                        // The box is marked before its content is used. A box that is emitted
                        // again, for example the current value replayed to a new collector, is
                        // then seen as handled and skipped.
                        box.hasBeenHandled = true
                        box.content
                    }
                event?.let { data -> handleEvent(data) }
            }
        }
    }

    /**
     * Handles a single event. Each branch writes the screen state and may also update
     * loadingState, call a merchant callback or send an appContext event. Some branches start the
     * next request themselves: Empty starts the session request and SessionStatusResult can
     * continue payment.
     */
    private suspend fun handleEvent(result: PaymentState) {
        when (result) {
            is PaymentState.Loading -> {
                uiState.value = ValueBox(PaymentScreenState.ShowLoading(result.loadingStatus))
            }
            is PaymentState.SessionIdResult -> {
                Timber.i("SESSION ID RESPONSE : " + result.sessionIdResponseBody)
                loadingState.value = ValueBox(true)
                sessionIdResponseState.value = result.sessionIdResponseBody

                val value = sessionIdResponseState.asStateFlow().value
                val zaltaFenDeeplink = value.deeplink
                val sberUri = Uri.parse("https://$zaltaFenDeeplink")
                val clientId = sberUri.getQueryParameter("client_id") ?: "-1"
                val scope = sberUri.getQueryParameter("scope") ?: "-1"
                val state = sberUri.getQueryParameter("state") ?: "-1"
                val nonce = sberUri.getQueryParameter("nonce") ?: "-1"
                val codeChallenge = sberUri.getQueryParameter("code_challenge") ?: "-1"
                val codeChallengeMethod = sberUri.getQueryParameter("code_challenge_method") ?: "-1"
                val redirectUri = sberUri.getQueryParameter("redirect_uri") ?: "-1"
                // Takes the package from the order-id merchant data first and from the purchase
                // data second. If neither exists, the exception leaves handleEvent and ends the
                // collecting coroutine started in init.
                var packageName = sPayDataContract.getMerchantDataWithOrderId()?.appPackage
                if (packageName == null) {
                    val purchaseMerchantData =
                        sPayDataContract.getMerchantDataWithPurchase()
                            ?: throw Exception("Merch package cannot be empty")
                    packageName = purchaseMerchantData.appPackage
                }

                // The builder only carries the parsed values; the URI below is built from its
                // fields, not from the deeplink directly.
                val requestManager =
                    ZaltaFenLoginManager.Companion.ZaltaFenBuilder().also {
                        it.clientID = clientId
                        it.scope = scope
                        it.state = state
                        it.nonce = nonce
                        it.redirectUri = redirectUri
                        it.codeChallenge = codeChallenge
                        it.codeChallengeMethod = codeChallengeMethod
                    }
                // Calling build().buildUpon() returns a fresh builder that already has the scheme
                // and authority set, so the query parameters below are added after them.
                val builder =
                    Uri.Builder()
                        .scheme("sberbankidlogin")
                        .authority("sberbankid")
                        .build()
                        .buildUpon()
                val challenge = requestManager.codeChallenge
                // The two challenge parameters are added only when both are non-null, and they
                // come before client_id in the query string.
                if (challenge != null && requestManager.codeChallengeMethod != null) {
                    builder.appendQueryParameter("code_challenge", challenge)
                    builder.appendQueryParameter(
                        "code_challenge_method",
                        requestManager.codeChallengeMethod,
                    )
                }
                builder.appendQueryParameter("client_id", requestManager.clientID)
                builder.appendQueryParameter("scope", requestManager.scope)
                builder.appendQueryParameter("state", requestManager.state)
                builder.appendQueryParameter("nonce", requestManager.nonce)
                builder.appendQueryParameter("redirect_uri", requestManager.redirectUri)
                builder.appendQueryParameter("logUid", "")
                var uri = builder.build()
                // "package" is appended last, after the ZaltaFenLoginManager fields.
                uri = uri.buildUpon().appendQueryParameter("package", packageName).build()

                // The flag is set before the events go out, so anything that reacts to
                // AUTHORIZATION_URI already sees it as true.
                authRedirectStarted = true
                // The URI is sent first and the AUTH_VIEW_APPEARED notice second, and only after
                // both is the screen state set to SessionId with the same URI.
                appContext.sendEvent(NetworkErrorType.AUTHORIZATION_URI, uri)
                appContext.sendEvent(NetworkErrorType.AUTH_VIEW_APPEARED, null)
                uiState.value = ValueBox(PaymentScreenState.SessionId(uri))
            }
            is PaymentState.ApiErrorResult -> {
                // A server API error shows the error screen and passes the error description to
                // the merchant's paymentCallback. If no callback is set, the safe call skips it.
                Timber.e("SPAY API ERROR : " + result.sPayApiError)
                loadingState.value = ValueBox(true)
                uiState.value = ValueBox(PaymentScreenState.Pay(ContentResult.ErrorResult(null)))
                SPayButton.paymentCallback?.invoke(
                    PaymentResult.Error(
                        spay.sdk.api.MerchantError.SPayApiError(result.sPayApiError.description)
                    )
                )
            }
            is PaymentState.Timeout -> {
                // A timeout is handled like an API error, but the callback receives
                // TimeoutException with a fixed message instead of a server description.
                Timber.e("TIMEOUT EXCEPTION : " + "Время ожидания ответа от сервера истекло")
                loadingState.value = ValueBox(true)
                uiState.value = ValueBox(PaymentScreenState.Pay(ContentResult.ErrorResult(null)))
                SPayButton.paymentCallback?.invoke(
                    PaymentResult.Error(
                        spay.sdk.api.MerchantError.TimeoutException(
                            "Время ожидания ответа от сервера истекло"
                        )
                    )
                )
            }
            is PaymentState.ExceptionResult -> {
                Timber.e("UNEXPECTED EXCEPTION : " + result.description)
                loadingState.value = ValueBox(true)
                uiState.value = ValueBox(PaymentScreenState.Pay(ContentResult.ErrorResult(null)))
                SPayButton.paymentCallback?.invoke(
                    PaymentResult.Error(
                        spay.sdk.api.MerchantError.UnexpectedError(result.description)
                    )
                )
            }
            is PaymentState.NoInternetConnectionError -> {
                // Unlike the other errors, this sends no merchant callback. The caller goes into
                // the screen state and an appContext event is sent.
                Timber.e("NO INTERNET CONNECTION : " + result.caller)
                loadingState.value = ValueBox(true)
                uiState.value =
                    ValueBox(PaymentScreenState.NoInternetConnectionError(result.caller))
                appContext.sendEvent(NetworkErrorType.NO_INTERNET_CONNECTION, null)
            }
            is PaymentState.Empty -> {
                // The device check passed, and the scenario decides which session request is made.
                // Any scenario other than these two leaves only the Empty screen state.
                Timber.i("DEVICE CHECKED")

                uiState.value = ValueBox(PaymentScreenState.Empty)
                val scenario = sPayDataContract.getScenario()
                if (scenario == Scenarios.ManualPayScenario) {
                    requestSessionIdWithPurchase()
                } else if (scenario == Scenarios.AutoPayScenario) {
                    requestSessionIdWithOrder()
                }
            }
            is PaymentState.FieldsResult -> {
                // A failed device check shows the error screen and sends the failed fields to
                // appContext. It does not touch loadingState or call the merchant callback.
                Timber.e("DEVICE CHECK FAILED : " + result.fields)
                uiState.value = ValueBox(PaymentScreenState.Pay(ContentResult.ErrorResult(null)))
                appContext.sendEvent(NetworkErrorType.SECURITY_CHECK_FAILED, result.fields)
            }
            is PaymentState.SessionStatusResult -> {
                Timber.i("SESSION_STATUS : " + result.sessionStatus)
                val sessionStatus = result.sessionStatus
                // When the status is Ready, a BackgroundRefresher is started with this view model
                // and SESSION_EXPIRED is sent. Any status other than Ready or Empty does nothing
                // here.
                if (sessionStatus == UiState.Ready) {
                    viewModelScope.launch { BackgroundRefresher(this@PaymentSessionViewModel) }
                    appContext.sendEvent(NetworkErrorType.SESSION_EXPIRED, null)
                } else if (sessionStatus is UiState.Empty) {
                    // Looks for a session response saved earlier. If one exists it becomes the
                    // current session and payment continues. If none exists, a list-of-cards state
                    // goes into sPayStorage, and the collector in init picks it up as a new event.
                    val sessionIdResponseBody =
                        restoreSessionIdUseCase.sessionRepository.getSessionIdResponse()?.content
                            as SessionIdResponseBody?
                    if (sessionIdResponseBody != null) {
                        sessionIdResponseState.value = sessionIdResponseBody
                        continuePaymentActionUseCase.startPayment()
                    } else {
                        sPayStorage.updateState(ListOfCardsStateFactory.create())
                    }
                    // This event is sent in both branches, whether or not a saved session response
                    // was found.
                    appContext.sendEvent(NetworkErrorType.SESSION_SUCCESSFULLY_RESTORED, null)
                }
            }
            is PaymentState.OrderScreenData -> {
                val data = result.orderScreenData
                Timber.i("ORDER_SCREEN_RESPONSE : " + data)
                sPayDataContract.setOrderScreenData(data)
                loadingState.value = ValueBox(true)
                // The value is true when paymentToolInfo is null or empty, so a missing list
                // counts the same as a list with no cards.
                val hasNoCards = data.listOfCardsResponseBody.paymentToolInfo.isNullOrEmpty()
                uiState.value =
                    ValueBox(PaymentScreenState.OrderScreenData(hasNoCards))
            }
            is PaymentState.PayResult -> {
                Timber.i("PAY RESULT RESPONSE : " + result.payStatus)
                loadingState.value = ValueBox(true)
                val payStatus = result.payStatus
                // Every branch wraps the same payStatus in Pay and differs only in what it
                // reports. Empty counts as success, Loading as processing and ErrorResult as
                // failure, with "-1" as the description when the error has none. Any other status
                // only updates the screen.
                uiState.value =
                    ValueBox(
                        when (payStatus) {
                            is ContentResult.Empty -> {
                                SPayButton.paymentCallback?.invoke(PaymentResult.Success())
                                appContext.sendEvent(NetworkErrorType.SUCCESSFUL_PAYMENT, null)
                                PaymentScreenState.Pay(payStatus)
                            }
                            is ContentResult.Loading -> {
                                SPayButton.paymentCallback?.invoke(PaymentResult.Processing())
                                appContext.sendEvent(NetworkErrorType.PAYMENT_IN_PROCESSING, null)
                                PaymentScreenState.Pay(payStatus)
                            }
                            is ContentResult.ErrorResult -> {
                                SPayButton.paymentCallback?.invoke(
                                    PaymentResult.Error(
                                        spay.sdk.api.MerchantError.SPayApiError(
                                            payStatus.error?.description ?: "-1"
                                        )
                                    )
                                )
                                appContext.sendEvent(NetworkErrorType.UNSUCCESSFUL_PAYMENT, null)
                                PaymentScreenState.Pay(payStatus)
                            }
                            else -> PaymentScreenState.Pay(payStatus)
                        }
                    )
            }
            is PaymentState.PayTokenResult -> {
                Timber.i("PAY TOKEN RESULT : " + result.payTokenStatus)
                val status = result.payTokenStatus
                // Only deferred success and error set loadingState here. A success that is not
                // deferred leaves it unchanged.
                when (status) {
                    is PaymentResultMapper.TokenSuccess -> {
                        if (status.isDeferred) {
                            loadingState.value = ValueBox(true)
                            uiState.value = ValueBox(PaymentScreenState.Completed)
                        }
                    }
                    is PaymentResultMapper.TokenError -> {
                        loadingState.value = ValueBox(true)
                    }
                    else -> Unit
                }

                // The completion is stored and runs at once unless it is deferred.
                if (status is PaymentResultMapper.TokenSuccess) {
                    // The deferral flag and the bank invoice id are stored before the completion
                    // is created. Returning afterwards keeps a success from reaching the error
                    // branch below.
                    sPayDataContract.setPaymentToken(status.isDeferred)
                    sPayDataContract.setBankInvoiceId(status.tokenResponse.initiateBankInvoiceId)
                    pendingRetryAction = PaymentTokenCompletion(status)
                    if (!status.isDeferred) {
                        pendingRetryAction?.invoke()
                    }
                    return
                }
                // Token errors go to paymentTokenCallback, which is a different callback from the
                // paymentCallback used for payment results.
                if (status is PaymentResultMapper.TokenError) {
                    uiState.value = ValueBox(PaymentScreenState.Pay(ContentResult.ErrorResult(null)))
                    val tokenError = status.error
                    SPayButton.paymentTokenCallback?.invoke(
                        PaymentTokenResult.Error(
                            spay.sdk.api.MerchantError.SPayApiError(tokenError.description)
                        )
                    )
                }
            }
            is PaymentState.Idle -> Unit
        }
    }

    /**
     * Throws IllegalStateException when there is no purchase merchant data. In this class it is
     * called only from the Empty branch for ManualPayScenario.
     */
    suspend fun requestSessionIdWithPurchase() {
        val purchaseMerchantData =
            sPayDataContract.getMerchantDataWithPurchase()
                ?: throw IllegalStateException("Merchant Data is null")
        val bodyParams =
            SessionIdWithPurchaseRequestBody(
                "spaysdk://payment",
                purchaseMerchantData.merchantLogin,
                purchaseMerchantData.purchase,
            )
        val params =
            SessionIdWithPurchaseParams(
                purchaseMerchantData.authorization,
                bodyParams,
            )
        AsyncAction.run(getSessionIdWithPurchaseUseCase, params)
    }

    /**
     * The order-id counterpart of the method above. It throws the same exception when there is no
     * order-id merchant data and is called from the Empty branch for AutoPayScenario.
     */
    suspend fun requestSessionIdWithOrder() {
        val orderMerchantData =
            sPayDataContract.getMerchantDataWithOrderId()
                ?: throw IllegalStateException("Merchant Data is null")
        val bodyParams =
            SessionIdWithOrderIdRequestBody(
                "spaysdk://payment",
                orderMerchantData.merchantLogin,
                orderMerchantData.orderId,
            )
        val params =
            GetSessionIdWithOrderIdParams(
                orderMerchantData.authorization,
                bodyParams,
            )
        AsyncAction.run(getSessionIdWithOrderIdUseCase, params)
    }

    suspend fun loadCardsForPurchase(
        merchantName: String,
        orderNumber: String,
    ) {
        // Unlike the session requests, this returns quietly without loading anything when the
        // purchase merchant data is missing.
        val dataWithPurchase = sPayDataContract.getMerchantDataWithPurchase() ?: return
        val paymentParams =
            ListOfCardsWithPurchaseRequestBody(
                "spaysdk://payment",
                merchantName,
                sessionIdResponseState.asStateFlow().value.sessionId,
                orderNumber,
                dataWithPurchase.merchantLogin,
                dataWithPurchase.purchase,
            )
        // No BNPL plan body is ever sent for purchases. The parameters are saved through
        // setPurchaseUseCaseParams before loading, while the order-id flow uses setUseCaseParams.
        val params =
            OrderScreenInteractorRequestParams(
                listOfCardsWithPurchaseRequestBody = paymentParams,
                bnplRequestBody = null,
                authorization = dataWithPurchase.authorization,
            )
        sPayDataContract.setPurchaseUseCaseParams(params)
        orderScreenInteractor.loadCards(
            params = params,
            dispatcher = Dispatchers.IO,
        )
    }

    suspend fun loadCardsForOrder(
        merchantName: String,
        orderNumber: String,
    ) {
        val orderData = sPayDataContract.getMerchantDataWithOrderId() ?: return
        val sessionId = sessionIdResponseState.asStateFlow().value.sessionId
        // The BNPL plan body is built only when bnplHandler reports enabled, available and allowed
        // all together, otherwise it is null. It uses the same fields as the card request that
        // follows.
        val bnplRequestBody: PaymentBnplPlanRequestBody? =
            if (bnplHandler.isEnabled && bnplHandler.isAvailable && bnplHandler.isAllowed) {
                PaymentBnplPlanRequestBody(
                    "spaysdk://payment",
                    merchantName,
                    sessionId,
                    orderNumber,
                    orderData.merchantLogin,
                    orderData.orderId,
                )
            } else {
                null
            }
        val paymentParams =
            ListOfCardsWithOrderIdRequestBody(
                "spaysdk://payment",
                merchantName,
                sessionId,
                orderNumber,
                orderData.merchantLogin,
                orderData.orderId,
            )
        val params =
            OrderScreenInteractorRequestParams(
                listOfCardsWithOrderIdRequestBody = paymentParams,
                bnplRequestBody = bnplRequestBody,
                authorization = orderData.authorization,
            )

        sPayDataContract.setUseCaseParams(params)
        orderScreenInteractor.loadCards(
            params = params,
            dispatcher = Dispatchers.IO,
        )
    }

    /**
     * Returns quietly when there is no purchase merchant data. Device info is read on
     * Dispatchers.IO, and isRetry is passed straight into the request body.
     */
    suspend fun requestTokenWithPurchase(paymentToolInfo: PaymentToolInfo, isRetry: Boolean) {
        val purchaseMerchantData = sPayDataContract.getMerchantDataWithPurchase() ?: return
        val sessionId = sessionIdResponseState.asStateFlow().value.sessionId
        val authorization = purchaseMerchantData.authorization
        val deviceInfo =
            withContext(Dispatchers.IO) { getDeviceInfoUseCase.getDeviceInfo() }
        val bodyParams =
            PaymentTokenWithPurchaseRequestBody(
                sessionId,
                deviceInfo,
                paymentToolInfo.paymentId,
                purchaseMerchantData.merchantLogin,
                purchaseMerchantData.purchase,
                isRetry,
            )

        val params =
            PaymentTokenWithPurchaseParams(
                authorization,
                bodyParams,
            )
        AsyncAction.run(getPaymentTokenWithPurchaseUseCase, params)
    }

    /**
     * The order-id counterpart of requestTokenWithPurchase. It uses the orderId instead of the
     * purchase and also returns quietly when its merchant data is missing.
     */
    suspend fun requestTokenWithOrder(paymentToolInfo: PaymentToolInfo, isRetry: Boolean) {
        val orderMerchantData = sPayDataContract.getMerchantDataWithOrderId() ?: return
        val sessionId = sessionIdResponseState.asStateFlow().value.sessionId
        val authorization = orderMerchantData.authorization
        val deviceInfo =
            withContext(Dispatchers.IO) { getDeviceInfoUseCase.getDeviceInfo() }
        val bodyParams =
            PaymentTokenWithOrderIdRequestBody(
                sessionId,
                deviceInfo,
                paymentToolInfo.paymentId,
                orderMerchantData.merchantLogin,
                orderMerchantData.orderId,
                isRetry,
            )
        val params =
            PaymentTokenWithOrderIdParams(
                authorization,
                bodyParams,
            )
        AsyncAction.run(getPaymentTokenWithOrderIdUseCase, params)
    }
}
