package com.jalvaren.baby_scope.common.exceptions

/**
 * The errors that ApiException reads from the API's messages; DefaultErrorProcessor picks the text shown for each.
 */
enum class ApiError {
    NO_AVAILABLE_ATTEMPTS,
    NO_AVAILABLE_NAMES,
    NO_FATHER_INFO,
    NO_MOTHER_INFO,
    NO_CHILD_INFO,
    UNSPECIFIED,
    INCORRECT_PROMO_CODE,
    NO_HOROSCOPE,
    NO_DATE_BIRTH_MOTHER,
    PROMO_CODE_ALREADY_ACTIVATED,
    LOCKABLE_FILE
}
