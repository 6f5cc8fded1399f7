package com.jalvaren.baby_scope.ui.name_description

/**
 * Which trait list a TraitsAdapter shows; TraitsAdapter compares the name, spelling included.
 */
enum class TypeTraits {
    STRENGHTS,
    WEAKS
}
