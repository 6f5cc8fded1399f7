/*
 * Wraps the notes found under "pregnancy_notes"; the list is nullable, so callers must handle
 * null.
 */
package com.jalvaren.baby_scope.data.diary

import com.google.gson.annotations.SerializedName

data class PregnancyNotesListResponse(

    @SerializedName("pregnancy_notes")
    val pregnancyNotes: List<PregnancyNoteResponse>?
) {

}
