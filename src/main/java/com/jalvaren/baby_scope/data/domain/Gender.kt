package com.jalvaren.baby_scope.data.domain

/**
 * Baby.toRequest reads the ordinal: 0 is "M", 1 is "F", 2 is unknown.
 */
enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN
}
