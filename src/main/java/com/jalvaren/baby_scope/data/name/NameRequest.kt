/*
 * Carries an optional name plus a gender of unrestricted type.
 */
package com.jalvaren.baby_scope.data.name

data class NameRequest (
    val name: String?,
    val gender: Any
)
