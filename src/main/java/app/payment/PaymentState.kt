/*
 * A sealed set of states that payment flows publish: idle, loading, API responses, errors, timeout
 * and BNPL data. Most variants are data classes, so equality follows their payloads.
 */
package app.payment

import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.SPayApiError
import spay.sdk.domain.model.response.SessionIdResponseBody

sealed class PaymentState {
    object Idle : PaymentState()

    data class Loading(val loadingStatus: LoadingStatus) : PaymentState()

    data class SessionIdResult(val sessionIdResponseBody: SessionIdResponseBody) : PaymentState()

    data class ListOfCardsResult(val listOfCardsResponseBody: ListOfCardsResponseBody) :
        PaymentState()

    data class PayTokenResult(val payTokenStatus: PaymentResultMapper) : PaymentState()

    data class PayResult(val payStatus: ContentResult) : PaymentState()

    /**
     * toString prints under the SPayApiError label instead of the class name.
     */
    data class ApiErrorResult(val sPayApiError: SPayApiError) : PaymentState() {
        override fun toString(): String {
            return "SPayApiError(sPayApiError=$sPayApiError)"
        }
    }

    /**
     * Timeout has no fields, so equals treats every instance as equal, and the constant hashCode
     * stays consistent with that.
     */
    class Timeout :
        PaymentState() {
        val description: String
            get() = "Время ожидания ответа от сервера истекло"

        override fun equals(other: Any?): Boolean = this === other || other is Timeout

        override fun hashCode(): Int = 1337660109

        override fun toString(): String = "TimeoutException(description=$description)"
    }

    /**
     * toString uses the Exception label and keeps the description.
     */
    data class ExceptionResult(val description: String) : PaymentState() {
        override fun toString(): String {
            return "Exception(description=$description)"
        }
    }

    /**
     * Equality compares the callback by reference, because lambdas do not override equals.
     */
    data class NoInternetConnectionError(val caller: (suspend () -> Unit)?) : PaymentState()

    data class SessionStatusResult(val sessionStatus: UiState) : PaymentState()

    object Empty : PaymentState()

    /**
     * This is a plain class, so two results with equal maps are still unequal.
     */
    class FieldsResult(val fields: LinkedHashMap<*, *>) : PaymentState()

    data class BnplResult(val bnplResponseBody: PaymentPlanBnplResponseBody) : PaymentState()

    data class OrderScreenData(val orderScreenData: OrderScreenDataResponse) : PaymentState()

}
