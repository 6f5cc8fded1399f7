/*
 * Describes one superstition with its image URL, optional picture id and paid flag.
 */
package com.jalvaren.baby_scope.data.domain

data class Superstition(
    val id: Long,
    val name: String,
    val imageUrl: String,
    val pictureIdRes: Int?,
    val isPaied: Boolean
)
