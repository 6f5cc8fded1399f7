package com.jalvaren.baby_scope.common.exceptions

/**
 * DefaultErrorProcessor picks its message by ordinal, so the order of the constants matters.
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
