/*
 * Describes one affirmation category, its paid flag and the product it links to.
 */
package com.jalvaren.baby_scope.data.domain

data class CategoryAffirmations(
    val title: String?,
    val imageUrl: String?,
    val isPaied: Boolean,
    val contentRecipientType: String?,
    val product: ProductAffirmation
)
