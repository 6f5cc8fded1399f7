/*
 * Body of repeatFleshCall; unlike FlashCallDto's, ucallerId here is non-null.
 */
package com.jalvaren.baby_scope.data.flashcall

data class FleshCodeRepeatRequest(
    val ucallerId: String
)
