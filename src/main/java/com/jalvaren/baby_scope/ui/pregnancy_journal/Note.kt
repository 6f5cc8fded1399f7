/*
 * Holds one journal note's title, date, description and image resource id.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal

data class Note (
    val title: String?,
    val date: String?,
    val description: String?,
    val imageResource: Int
)
