/*
 * Mutable product whose defaults (null name and currency, price 0) allow an empty instance.
 */
package com.jalvaren.baby_scope.data.attempt.dto

data class Product(
    var name: String? = null,
    var price: Int = 0,
    var currency: String? = null
)
