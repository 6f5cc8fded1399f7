/*
 * Describes one selectable note category with its id, name and icon.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal

data class NoteCategory(
    val id: Int,
    val name: String,
    val imageResource: Int,
    val isSelected: Boolean
)
