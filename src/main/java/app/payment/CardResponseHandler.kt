/*
 * Sends a card request and reports the result to the event sink as a PaymentState.PayResult. run
 * switches to the given dispatcher under a SupervisorJob and runs the request block. That block
 * passes the response to handleResponse: 200 reports Empty, 400 reports the error body, and any
 * other code goes to retry. Retry calls run again with the same arguments, so a counter kept on
 * the instance bounds the loop.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

import spay.sdk.domain.model.response.ContentResponse

internal class CardResponseHandler(
    private val api: CardRequestApi,
    private val eventSink: CardRequestEventSink,
    private val apiCallHandler: ApiCallHandler,
) : AsyncAction<CardRequest>() {

    /**
     * Shared by every run on this instance; nothing shown here resets it.
     */
    private var retryCount = 0

    override suspend fun run(args: CardRequest, dispatcher: CoroutineDispatcher, clearState: Boolean) =
        withContext(dispatcher + SupervisorJob()) { cardRequestBlock(args, clearState, dispatcher) }

    private val cardRequestBlock: suspend CoroutineScope.(args: CardRequest, clearState: Boolean, dispatcher: CoroutineDispatcher) -> Unit
    get() = { args, clearState, dispatcher ->
        val contentResponse = api
            .cardRequest(args.requestId, args.requestBody)
            .ignoreNull
        handleResponse(args, contentResponse, dispatcher)
    }

    private suspend fun handleResponse(
        args: CardRequest,
        contentResponse: ContentResponse<*>,
        dispatcher: CoroutineDispatcher
    ) {
        when (contentResponse.code) {
            200 -> {
                eventSink.updateState(PaymentState.PayResult(ContentResult.Empty))
            }

            400 -> {
                val errorResponse = contentResponse.errorResponse
                eventSink.updateState(PaymentState.PayResult(ContentResult.ErrorResult(errorResponse)))
            }

            else -> {
                if (!retry(args, dispatcher)) {
                    eventSink.updateState(PaymentState.PayResult(ContentResult.Loading))
                }
            }
        }
    }

    private suspend fun retry(args: CardRequest, dispatcher: CoroutineDispatcher): Boolean {
        // Allows three retries: at counts 0, 1 and 2 the count is raised before the nested run,
        // and at 3 this returns false so the caller reports Loading.
        return if (retryCount < 3) {
            ++retryCount
            run(args, dispatcher, true)
            true
        } else {
            false
        }
    }
}
