/*
 * Holds the number Gson reads from "added_count"; the field is private to this class.
 */
package com.jalvaren.baby_scope.data.attempt.dto

import com.google.gson.annotations.SerializedName

data class AttemptAddedDto(
    @SerializedName("added_count")
    private val addedCount: Int
)
