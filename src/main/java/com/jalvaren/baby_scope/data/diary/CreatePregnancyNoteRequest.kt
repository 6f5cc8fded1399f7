/*
 * Request body for creating a diary note. Every field is nullable and private, so Gson reads the
 * fields by reflection while Kotlin callers cannot.
 */
package com.jalvaren.baby_scope.data.diary

import com.google.gson.annotations.SerializedName

data class CreatePregnancyNoteRequest(

    @SerializedName("id_category")
    private val idCategory: Int?,

    @SerializedName("title")
    private val title: String?,

    @SerializedName("description")
    private val description: String?,

    @SerializedName("date")
    private val date: String?
) {

    // Field order here is title, description, idCategory, date rather than the constructor order.
    override fun toString(): String {
        return "CreatePregnancyNoteRequest(title=$title, description=$description, idCategory=$idCategory, date=$date)"
    }

    /**
     * Replaces the generated hash but folds the same four fields the generated equals compares, so
     * equal requests still hash equal. A null field adds 0, so an all-null request hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (idCategory?.hashCode() ?: 0)
        result = result * 31 + (date?.hashCode() ?: 0)
        return result
    }

}
