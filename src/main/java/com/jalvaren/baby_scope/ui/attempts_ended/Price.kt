/*
 * One priced option: name, optional value and display name, attempts count.
 */
package com.jalvaren.baby_scope.ui.attempts_ended

data class Price(
    val name: String,
    val value: String?,
    val atemptsCount: Int,
    val nameDisplay: String?
)
