/*
 * Declares an empty class with no members, state or behavior.
 */
package com.jalvaren.baby_scope.google_pay

class PaymentsUtilKt {
}
