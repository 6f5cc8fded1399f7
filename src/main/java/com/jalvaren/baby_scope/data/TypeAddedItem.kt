package com.jalvaren.baby_scope.data

/**
 * How an item was added to the user's names.
 */
enum class TypeAddedItem {
    LIKE
}
