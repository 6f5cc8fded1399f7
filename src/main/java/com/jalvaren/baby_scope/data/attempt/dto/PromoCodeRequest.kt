/*
 * Promo code body; Gson writes it as {"code": value}, since no annotation renames the field.
 */
package com.jalvaren.baby_scope.data.attempt.dto

data class PromoCodeRequest(
    val code:String,
)
