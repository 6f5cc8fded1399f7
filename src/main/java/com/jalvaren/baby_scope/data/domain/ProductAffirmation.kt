/*
 * Identifies a product by id, with an optional code and price.
 */
package com.jalvaren.baby_scope.data.domain

data class ProductAffirmation(
    val id: Int,
    val code: String?,
    val price: Int?
)
