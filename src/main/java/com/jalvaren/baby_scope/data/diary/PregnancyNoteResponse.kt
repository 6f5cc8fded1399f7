/*
 * One diary note from the response. Title, description, category id and date are public. Owner,
 * timestamps and id are private, so other code can reach them only through equals, hashCode and
 * toString.
 */
package com.jalvaren.baby_scope.data.diary

import com.google.gson.annotations.SerializedName

data class PregnancyNoteResponse(

    @SerializedName("user_id")
    private val userId: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("id_category")
    val idCategory: Int?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("updated_at")
    private val updatedAt: String?,

    @SerializedName("created_at")
    private val createdAt: String?,

    @SerializedName("id")
    private val id: Int?
) {

}
