/*
 * Exception for failures reported by the server. Its error property turns the message into an
 * ApiError by exact, case-sensitive match on known texts; any other message is logged at debug
 * level and classified by a substring check.
 */
package com.jalvaren.baby_scope.common.exceptions

import android.util.Log

open class ApiException (
    message: String?,
    cause: Throwable?
) : ApplicationException(message, cause) {

    /**
     * The cause is left null.
     */
    constructor(message: String?) : this(message, null)

    /**
     * Worked out again on every read, so an unknown message is logged each time error is accessed;
     * for example, "no code provided!" and "this promo code does not exist" both give
     * INCORRECT_PROMO_CODE.
     */
    val error: ApiError
        get() = when (message) {
            "no code provided!" -> ApiError.INCORRECT_PROMO_CODE
            "this promo code does not exist" -> ApiError.INCORRECT_PROMO_CODE
            "the promo code has been activated before by current user" -> ApiError.PROMO_CODE_ALREADY_ACTIVATED
            "no mother info" -> ApiError.NO_MOTHER_INFO
            "no available names" -> ApiError.NO_AVAILABLE_NAMES
            "no child" -> ApiError.NO_CHILD_INFO
            "no father info" -> ApiError.NO_FATHER_INFO
            "Unfortunately mothers birthday is not filled" -> ApiError.NO_DATE_BIRTH_MOTHER
            "no available attempts" -> ApiError.NO_AVAILABLE_ATTEMPTS
            "Unfortunately there is no such horoscope" -> ApiError.NO_HOROSCOPE
            else -> {
                // A null message is logged as the text "null".
                Log.d("errorTimber AE", message.toString())

                // Comparing with true sends a null message to UNSPECIFIED; a message such as "x:
                // Unable to create lockable file" gives LOCKABLE_FILE.
                if (message?.contains("Unable to create lockable file") == true) {
                    ApiError.LOCKABLE_FILE
                } else {
                    ApiError.UNSPECIFIED
                }
            }
        }
}
