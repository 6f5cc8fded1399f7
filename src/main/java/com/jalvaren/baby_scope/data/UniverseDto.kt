/*
 * Data class holding a title, a description and a date kept as text.
 */
package com.jalvaren.baby_scope.data

data class UniverseDto(
    val title: String,
    val description: String,
    val dateString: String
)
