/*
 * Pairs an integer cost with its PriceCurrency.
 */
package com.jalvaren.baby_scope.ui.attempts_ended

data class PriceValue(
  val cost: Int,
  val currency: PriceCurrency
)
