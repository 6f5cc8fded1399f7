/*
 * Runs a suspending API call and returns HandledData, carrying either the raw response for the
 * caller to read or a ready PaymentState when the call fails or answers 404.
 */
package app.payment

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import spay.sdk.domain.model.response.ContentResponse

internal class ApiCallHandler {
    data class HandledData<T>(val contentResponse: ContentResponse<T>? = null, val outcome: PaymentState? = null)

    suspend fun <T> safeApiCall(
        apiCall: suspend () -> ContentResponse<T>,
        retryAction: (suspend () -> Unit)?
    ): HandledData<T> = try {
        val response = apiCall()
        /**
         * Only 404 becomes an outcome here; every other code, error codes included, goes back as
         * contentResponse for the caller to inspect.
         */
        if (response.code == 404) {
            HandledData(outcome = PaymentState.ApiErrorResult(response.errorResponse!!))
        } else {
            HandledData(contentResponse = response)
        }
    } catch (e: UnknownHostException) {
        HandledData(outcome = PaymentState.NoInternetConnectionError(retryAction))
    } catch (e: SocketTimeoutException) {
        HandledData(outcome = PaymentState.Timeout())
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation keeps propagating instead of being turned into an
        // error state by the catch-all below.
        throw e
    } catch (e: Exception) {
        HandledData(outcome = ListOfCardsStateFactory.exceptionResult())
    }
}
