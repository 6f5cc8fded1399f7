/*
 * Pairs a title with an integer, and because it is a plain class, equality is by reference.
 */
package com.jalvaren.baby_scope.data

class Trait(
    val title: String,
    val value: Int
)
