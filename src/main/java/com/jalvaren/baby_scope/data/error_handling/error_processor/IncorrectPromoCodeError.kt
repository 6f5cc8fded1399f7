/*
 * Marks a rejected promo code without any message text.
 */
package com.jalvaren.baby_scope.data.error_handling.error_processor

object IncorrectPromoCodeError : UserError()
