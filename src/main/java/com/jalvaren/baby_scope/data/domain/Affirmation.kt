/*
 * Holds the title text of one affirmation as a plain value.
 */
package com.jalvaren.baby_scope.data.domain

class Affirmation(
    val title: String
)
