/*
 * Adds note saving and category display to the shared MVP view contract.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.add_note

import com.jalvaren.baby_scope.BaseMvpView

interface AddNoteView : BaseMvpView{
    fun saveNote()
    fun showNoteCategories()
}
