/*
 * Sort option id and label, with a mutable selection flag that starts false.
 */
package com.jalvaren.baby_scope.ui

data class SortName(
    val id: Int,
    val sortName: String,
    var isSelected: Boolean = false
)
