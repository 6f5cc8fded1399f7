package com.jalvaren.baby_scope.data.flashcall

/**
 * The id of the requested flash call, sent back to repeat the call.
 */
data class FlashCallDto(
    val ucallerId: String?
)
