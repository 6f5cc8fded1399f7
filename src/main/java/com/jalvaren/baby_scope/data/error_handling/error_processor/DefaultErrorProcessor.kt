/*
 * Turns any throwable into a UserError for display. Every exception is logged with Timber, and
 * ApiExceptions are also reported to YandexMetrica and Logcat. A single when then picks the
 * result: network failures, API error codes, storage failures and unknown errors each map to a
 * string from ResourceProvider, while an incorrect promo code maps to the IncorrectPromoCodeError
 * object.
 */
package com.jalvaren.baby_scope.data.error_handling.error_processor

import android.util.Log
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.common.ResourceProvider
import com.jalvaren.baby_scope.common.exceptions.ApiError
import com.jalvaren.baby_scope.common.exceptions.ApiException
import com.jalvaren.baby_scope.common.exceptions.DataStorageException
import com.jalvaren.baby_scope.common.exceptions.LocalizedException
import com.jalvaren.baby_scope.common.exceptions.NoInternetException
import com.jalvaren.baby_scope.common.exceptions.TimeoutException
import com.jalvaren.baby_scope.common.exceptions.UnknownNetworkException
import com.yandex.metrica.YandexMetrica
import kotlin.NoWhenBranchMatchedException
import timber.log.Timber

class DefaultErrorProcessor(
    private val resourceProvider: ResourceProvider
) : ErrorProcessor {
    override fun processError(exception: Throwable): UserError {
        Timber.e(exception)

        // Only API errors are sent as analytics events, one with the error code and one with the
        // message.
        if (exception is ApiException) {
            YandexMetrica.reportEvent("error DEP E : ${exception.error}")
            YandexMetrica.reportEvent("error DEP M : ${exception.message}")

            Log.d("errorTimber E", exception.error.name)
            Log.d("errorTimber M", exception.message.toString())
        }

        // Branches are tried in order, so a LocalizedException gets its own message even if it
        // also matches a later type. A null message becomes an empty text.
        return when (exception) {
            is LocalizedException -> DefaultUserError(exception.message ?: "")
            is NoInternetException ->
                DefaultUserError(resourceProvider.getString(R.string.exception_no_internet))
            is TimeoutException ->
                DefaultUserError(resourceProvider.getString(R.string.exception_timeout))
            is UnknownNetworkException ->
                DefaultUserError(resourceProvider.getString(R.string.exception_unknown_network))
            is ApiException -> {
                // This when has no else branch, so as an expression it must cover every ApiError
                // entry. A new entry needs a branch here.
                when (exception.error) {
                    ApiError.NO_AVAILABLE_ATTEMPTS -> DefaultUserError(resourceProvider.getString(R.string.error_api_0))
                    ApiError.NO_AVAILABLE_NAMES -> DefaultUserError("Закончились имена для подора")
                    ApiError.NO_FATHER_INFO -> DefaultUserError(resourceProvider.getString(R.string.error_api_2))
                    ApiError.NO_MOTHER_INFO -> DefaultUserError(resourceProvider.getString(R.string.error_api_3))
                    ApiError.NO_CHILD_INFO -> DefaultUserError(resourceProvider.getString(R.string.error_api_4))
                    ApiError.UNSPECIFIED -> DefaultUserError(resourceProvider.getString(R.string.error_api_5))
                    // The only case that returns no message text.
                    ApiError.INCORRECT_PROMO_CODE -> IncorrectPromoCodeError
                    ApiError.NO_HOROSCOPE -> DefaultUserError(resourceProvider.getString(R.string.error_api_7))
                    ApiError.NO_DATE_BIRTH_MOTHER -> DefaultUserError(resourceProvider.getString(R.string.error_api_3))
                    ApiError.PROMO_CODE_ALREADY_ACTIVATED -> DefaultUserError(resourceProvider.getString(R.string.error_api_9))
                    ApiError.LOCKABLE_FILE -> DefaultUserError(resourceProvider.getString(R.string.error_api_5))
                }
            }
            is DataStorageException -> DefaultUserError(
                resourceProvider.getString(R.string.exception_storage)
            )
            else -> {
                // Any other throwable falls back to the generic unknown-error text.
                DefaultUserError(
                    resourceProvider.getString(R.string.exception_unknown)
                )
            }
        }
    }
}
