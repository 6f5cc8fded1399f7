/*
 * Closed set of content states: nothing, loading, or an error whose API detail may be null.
 */
package app.payment

import spay.sdk.domain.model.response.SPayApiError

sealed class ContentResult {
    object Empty : ContentResult()
    object Loading : ContentResult()
    data class Error(
        val SPayApiError: SPayApiError?
    ) : ContentResult()
}
